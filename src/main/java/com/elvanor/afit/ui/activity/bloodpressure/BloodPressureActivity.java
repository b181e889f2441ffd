/*
 * Hosts a blood-pressure statistics screen. createBinding inflates the layout with its included
 * toolbar. initView gets the activity-scoped view model, sets the title and status-bar color and
 * observes right-button visibility, and the right button moves the nested NavHost to the history
 * fragment. The class extends the raw base type, so each getBinding result is cast to
 * ActivityBloodPressureBinding.
 */
package com.elvanor.afit.ui.activity.bloodpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActivityKt;
import app.bloodpressure.BloodPressureToolbarObserver;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBloodPressureBinding;
import com.elvanor.afit.databinding.IncludeToolbarBinding;
import com.elvanor.hkfit.R;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureActivity extends BaseAppBarActivity {
    /**
     * Null until initView assigns it; the check there throws UninitializedPropertyAccessException
     * naming viewModel.
     */
    public BloodPressureActivityViewModel viewModel;

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The same class key and the same activity store give back one shared instance across
        // recreations.
        ViewModel model = new ViewModelProvider(this).get(BloodPressureActivityViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ityViewModel::class.java)");
        this.viewModel = (BloodPressureActivityViewModel) model;
        ActivityKt.findNavController(this, R.id.blood_pressure_host_fragment);
        Toolbar toolbar = ((ActivityBloodPressureBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        setupToolbar(toolbar, "");
        TextView toolbarTitle = ((ActivityBloodPressureBinding) getBinding()).includeTitle.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.includeTitle.toolbarTitle");
        toolbarTitle.setText(getString(R.string.fit_blood_pressure_statistics));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_blood_pressure));
        BloodPressureActivityViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // LiveData delivers the current value, initially TRUE, to the observer once the activity
        // is started, and then each later change.
        viewModel.rightButtonVisible.observe(this, new BloodPressureToolbarObserver<>(this));
    }

    @Override
    public void onRightButtonClick() {
        // Both calls throw if the host ID has no NavController or if the action does not start
        // from the current destination.
        ActivityKt.findNavController(this, R.id.blood_pressure_host_fragment)
                .navigate(R.id.action_bloodPressureFragment_to_BloodPressureHistoryFragment);
    }

    @Override
    public ImageView getBackButton() {
        ImageView toolbarBack = ((ActivityBloodPressureBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(toolbarBack, "binding.includeTitle.toolbarBack");
        return toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        ImageView toolbarRight = ((ActivityBloodPressureBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkNotNullExpressionValue(toolbarRight, "binding.includeTitle.toolbarRight");
        return toolbarRight;
    }

    @Override
    public ViewBinding createBinding() {
        // A null parent with attachToRoot false returns the inflated root, which must be a
        // ConstraintLayout or the cast below throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_blood_pressure, null, false);
        View includeTitleView = view.findViewById(R.id.include_title);
        // Fails with a NullPointerException naming the missing ID before any binding is built.
        if (includeTitleView == null) {
            String resourceName = view.getResources().getResourceName(R.id.include_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        IncludeToolbarBinding includeTitle = IncludeToolbarBinding.bind(includeTitleView);
        ActivityBloodPressureBinding activityBloodPressureBinding = new ActivityBloodPressureBinding((ConstraintLayout) view, includeTitle);
        Intrinsics.checkNotNullExpressionValue(activityBloodPressureBinding, "ActivityBloodPressureBin\u2026g.inflate(layoutInflater)");
        return activityBloodPressureBinding;
    }
}
