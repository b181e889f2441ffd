/*
 * Binds the watch face screen, whose only bound child is the app bar include inside a
 * CoordinatorLayout root. inflate builds the view tree and wraps the root and the bound app bar,
 * and getRoot returns the root for the host to attach.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityBandWatchFaceBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public ActivityBandWatchFaceBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding appbar) {
        this.includeTitle = appbar;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static ActivityBandWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_band_watch_face, null, false);
        // Nothing checks that include_title exists; whatever findViewById returns, null included,
        // goes straight to the app bar binder, and a root of another type fails the cast with
        // ClassCastException.
        return new ActivityBandWatchFaceBinding((CoordinatorLayout) root,
                IncludeAppbarLayoutBinding.bind(root.findViewById(R.id.include_title)));
    }
}
