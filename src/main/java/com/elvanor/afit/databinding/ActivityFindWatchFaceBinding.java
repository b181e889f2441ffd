/*
 * Binds the find watch face screen under a CoordinatorLayout root: an app bar include bound as a
 * BandDataAppbarBinding and a RecyclerView of watch faces. inflate looks both up and wraps them,
 * and getRoot returns the root for attaching.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityFindWatchFaceBinding implements ViewBinding {

    /**
     * Uses BandDataAppbarBinding rather than the app bar binding used by the other band screens,
     * so its fields follow that layout.
     */
    @NonNull
    public final BandDataAppbarBinding includeTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView rcvWatchFace;

    /**
     * The list argument is named historyList, but it is stored as rcvWatchFace.
     */
    public ActivityFindWatchFaceBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BandDataAppbarBinding appbar,
                                        @NonNull RecyclerView historyList) {
        this.includeTitle = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.rcvWatchFace = historyList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static ActivityFindWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_find_watch_face, null, false);
        // Neither include_title nor rcv_watch_face is null-checked; a missing list leaves
        // rcvWatchFace null, and what the app bar binder does with null depends on that class.
        return new ActivityFindWatchFaceBinding((CoordinatorLayout) root,
                BandDataAppbarBinding.bind(root.findViewById(R.id.include_title)), root.findViewById(R.id.rcv_watch_face));
    }
}
