/*
 * Holds views of the goal screen under a CoordinatorLayout root: the app bar include and an
 * SWheelView for picking the goal. Instances come only from the constructor, and getRoot returns
 * the coordinator layout.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.view.SWheelView;

public final class ActivityGoalBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final SWheelView wvGoal;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * hintText is accepted but not stored, so only the app bar, the wheel and the root stay
     * reachable.
     */
    public ActivityGoalBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView hintText,
                               @NonNull IncludeAppbarLayoutBinding includeTitle, @NonNull SWheelView wvGoal) {
        this.includeTitle = includeTitle;
        this.wvGoal = wvGoal;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
