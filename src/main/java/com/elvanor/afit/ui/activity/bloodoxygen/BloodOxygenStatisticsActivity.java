/*
 * Hosts a blood-oxygen statistics screen built on BaseAppBarActivity. createBinding inflates the
 * layout and wraps it with its included toolbar. initView fetches the activity-scoped view model,
 * titles the toolbar, tints the status bar and observes the right-button visibility LiveData. The
 * right toolbar button moves the nested NavHost to the history fragment, and getBackButton and
 * getRightButton read their image views from the binding returned by getBinding.
 */
package com.elvanor.afit.ui.activity.bloodoxygen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActivityKt;
import app.ui.bloodoxygen.BloodOxygenObserver;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBloodOxygenStatisticsBinding;
import com.elvanor.afit.databinding.IncludeToolbarBinding;
import com.elvanor.hkfit.R;

import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenStatisticsActivity extends BaseAppBarActivity<ActivityBloodOxygenStatisticsBinding> {
    /**
     * Set in initView from this activity's ViewModelProvider, so the same instance survives
     * recreation, such as a rotation, for as long as the activity's ViewModelStore lives.
     */
    public BloodOxygenStatisticsViewModel viewModel;

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // ViewModelProvider(this) keys the instance by class in this activity's store, so a second
        // call returns the existing instance instead of building a new one.
        ViewModel model = new ViewModelProvider(this).get(BloodOxygenStatisticsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026icsViewModel::class.java)");
        this.viewModel = (BloodOxygenStatisticsViewModel) model;
        Toolbar toolbar = ((ActivityBloodOxygenStatisticsBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        setupToolbar(toolbar, "");
        TextView toolbarTitle = ((ActivityBloodOxygenStatisticsBinding) getBinding()).includeTitle.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.includeTitle.toolbarTitle");
        toolbarTitle.setText(getString(R.string.fit_blood_og_saturation_statistics));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_blood_oxygen));
        BloodOxygenStatisticsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // With this activity as LifecycleOwner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        viewModel.rightButtonVisible.observe(this, new BloodOxygenObserver<>(this));
    }

    @Override
    public void onRightButtonClick() {
        // findNavController throws IllegalStateException if the view with this ID has no
        // NavController, and navigate throws IllegalArgumentException if the action cannot be
        // taken from the current destination.
        ActivityKt.findNavController(this, R.id.blood_oxygen_host_fragment)
                .navigate(R.id.action_bloodOxygenFragment_to_bloodOxygenHistoryFragment);
    }

    @Override
    public ImageView getBackButton() {
        ImageView toolbarBack = ((ActivityBloodOxygenStatisticsBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(toolbarBack, "binding.includeTitle.toolbarBack");
        return toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        ImageView toolbarRight = ((ActivityBloodOxygenStatisticsBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkNotNullExpressionValue(toolbarRight, "binding.includeTitle.toolbarRight");
        return toolbarRight;
    }

    @Override
    public ActivityBloodOxygenStatisticsBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which is later cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_blood_oxygen_statistics, null, false);
        View includeTitleView = view.findViewById(R.id.include_title);
        // A layout without the include_title view fails at once with its resource name, rather
        // than binding a null toolbar.
        if (includeTitleView == null) {
            String resourceName = view.getResources().getResourceName(R.id.include_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        IncludeToolbarBinding includeTitle = IncludeToolbarBinding.bind(includeTitleView);
        ActivityBloodOxygenStatisticsBinding activityBloodOxygenStatisticsBinding = new ActivityBloodOxygenStatisticsBinding((ConstraintLayout) view,
                includeTitle);
        Intrinsics.checkNotNullExpressionValue(activityBloodOxygenStatisticsBinding, "ActivityBloodOxygenStati\u2026g.inflate(layoutInflater)");
        return activityBloodOxygenStatisticsBinding;
    }
}
