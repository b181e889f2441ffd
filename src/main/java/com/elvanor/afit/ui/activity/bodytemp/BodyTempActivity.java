/*
 * Hosts a body-temperature screen whose view model comes from a ViewModelLazy built in the
 * constructor from a StoreProvider and a DefaultFactoryProvider, both bound to this activity.
 * Nothing is created until initView first calls getValue. That happens after the toolbar title and
 * status-bar color are set, when the observer on rightButtonVisible is attached. createBinding
 * inflates the layout with its included toolbar, and the right toolbar button moves the nested
 * NavHost to the history fragment.
 */
package com.elvanor.afit.ui.activity.bodytemp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActivityKt;
import app.bodytemp.BodyTempToolbarObserver;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBodyTempBinding;
import com.elvanor.afit.databinding.IncludeToolbarBinding;
import com.elvanor.hkfit.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BodyTempActivity extends BaseAppBarActivity {
    /**
     * Raw Lazy, so getValue returns Object and each use casts it to BodyTempAtyViewModel;
     * ViewModelLazy caches the first result and returns it on later calls.
     */
    public final Lazy viewModelLazy;

    public BodyTempActivity() {
        // View model scoped to this activity, created on first access
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        // Only the producers are stored here. The activity's ViewModelStore and default factory
        // are not read until getValue, because neither is available before the activity is
        // attached to its Application.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BodyTempAtyViewModel.class), new StoreProvider(this), factoryProducer);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityBodyTempBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        setupToolbar(toolbar, "");
        TextView toolbarTitle = ((ActivityBodyTempBinding) getBinding()).includeTitle.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.includeTitle.toolbarTitle");
        toolbarTitle.setText(getString(R.string.temperature));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_temperature));
        ((BodyTempAtyViewModel) viewModelLazy.getValue()).rightButtonVisible.observe(this, new BodyTempToolbarObserver<>(this));
    }

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void onRightButtonClick() {
        // Throws if no NavController is set on the view with this ID, or if the action does not
        // start from the current destination.
        ActivityKt.findNavController(this, R.id.body_temp_host_fragment)
                .navigate(R.id.action_bodyTempFragment_to_bodyTempHistoryFragment);
    }

    @Override
    public ImageView getBackButton() {
        ImageView toolbarBack = ((ActivityBodyTempBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(toolbarBack, "binding.includeTitle.toolbarBack");
        return toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        ImageView toolbarRight = ((ActivityBodyTempBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkNotNullExpressionValue(toolbarRight, "binding.includeTitle.toolbarRight");
        return toolbarRight;
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_body_temp, null, false);
        View includeTitleView = view.findViewById(R.id.include_title);
        // getBackButton and getRightButton read from the included toolbar, so a missing view ends
        // here in a NullPointerException that names the resource.
        if (includeTitleView == null) {
            String resourceName = view.getResources().getResourceName(R.id.include_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        IncludeToolbarBinding includeTitle = IncludeToolbarBinding.bind(includeTitleView);
        ActivityBodyTempBinding activityBodyTempBinding = new ActivityBodyTempBinding((ConstraintLayout) view, includeTitle);
        Intrinsics.checkNotNullExpressionValue(activityBodyTempBinding, "ActivityBodyTempBinding.inflate(layoutInflater)");
        return activityBodyTempBinding;
    }
}
