package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.view.SWheelView;

/**
 * View binding for the goal screen. It holds the app bar and the goal SWheelView. The hint text is
 * accepted but not kept.
 */
public final class ActivityGoalBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final SWheelView goalWheel;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public ActivityGoalBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView hintText,
                               @NonNull IncludeAppbarLayoutBinding appbar, @NonNull SWheelView goalWheel) {
        this.appbar = appbar;
        this.goalWheel = goalWheel;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Always returns the CoordinatorLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
