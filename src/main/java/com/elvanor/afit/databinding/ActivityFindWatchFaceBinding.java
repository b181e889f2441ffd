package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the watch-face browse screen. It uses the band data app bar rather than the
 * plain app bar.
 */
public final class ActivityFindWatchFaceBinding implements ViewBinding {

    @NonNull
    public final BandDataAppbarBinding appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView watchFaceList;

    /**
     * The list argument is named historyList, but it is stored as watchFaceList.
     */
    public ActivityFindWatchFaceBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BandDataAppbarBinding appbar,
                                        @NonNull RecyclerView historyList) {
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.watchFaceList = historyList;
    }

    /**
     * Always returns the CoordinatorLayout given first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
