package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the watch-face screen. It exposes only the app bar and the CoordinatorLayout
 * root.
 */
public final class ActivityBandWatchFaceBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public ActivityBandWatchFaceBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding appbar) {
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Always returns the CoordinatorLayout passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
