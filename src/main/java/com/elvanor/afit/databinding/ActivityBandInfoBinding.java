/*
 * Holds views of the band info screen under a CoordinatorLayout root: the app bar include and
 * three text views exposed as firmware name, build time and firmware version. The only way in is
 * the ten-argument constructor, which keeps five of its arguments and exposes them as public
 * fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBandInfoBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView firmwareName;

    @NonNull
    public final TextView buildTime;

    @NonNull
    public final TextView firmwareVersion;

    /**
     * Stores by position, not by parameter name: firmwareName gets macText, buildTime gets
     * descriptionText and firmwareVersion gets versionCopyText. The other five views, including
     * the scroll view and mac layout, are dropped, so a caller must pass each TextView in the slot
     * whose field it should fill.
     */
    public ActivityBandInfoBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descriptionText,
                                   @NonNull TextView macCopyText, @NonNull RelativeLayout macLayout, @NonNull TextView macText,
                                   @NonNull TextView nameText, @NonNull TextView versionCopyText, @NonNull TextView versionText,
                                   @NonNull IncludeAppbarLayoutBinding appbar, @NonNull NestedScrollView bandInfoScroll) {
        this.includeTitle = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.firmwareName = macText;
        this.buildTime = descriptionText;
        this.firmwareVersion = versionCopyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
