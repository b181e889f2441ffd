package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the about screen. It holds the app bar, logo and three text views under a
 * CoordinatorLayout root.
 */
public final class ActivityAboutBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView versionText;

    /**
     * Each field is set once here and the references never change later. Which argument goes into
     * which field is decided only by these assignments, not by matching parameter names.
     */
    public ActivityAboutBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView logoImage,
                                @NonNull TextView summaryText, @NonNull TextView titleText, @NonNull LinearLayout wearAboutContainers,
                                @NonNull IncludeAppbarLayoutBinding appbar, @NonNull TextView linkWeb,
                                @NonNull TextView versionText) {
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.logoImage = logoImage;
        this.summaryText = linkWeb;
        this.titleText = versionText;
        this.versionText = titleText;
    }

    /**
     * The CoordinatorLayout passed in is the root used to attach this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
