package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the band scan screen. It holds the app bar and the RecyclerView used for the
 * device list.
 */
public final class ActivityBandScanBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Arguments are positional: the root comes first, then the app bar, then the list.
     */
    public ActivityBandScanBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding appbar,
                                   @NonNull RecyclerView deviceList) {
        this.appbar = appbar;
        this.deviceList = deviceList;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * The CoordinatorLayout from the constructor is always the root returned.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
