package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the band alarm screen. It holds the app bar and the alarm RecyclerView.
 */
public final class ActivityBandAlarmBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final RecyclerView alarmList;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public ActivityBandAlarmBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding appbar, @NonNull RecyclerView alarmList) {
        this.appbar = appbar;
        this.alarmList = alarmList;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * The CoordinatorLayout given to the constructor is always returned as the root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
