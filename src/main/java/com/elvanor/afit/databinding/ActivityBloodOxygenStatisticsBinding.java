/*
 * Holds the root ConstraintLayout and toolbar binding of the blood oxygen statistics screen;
 * instances come only from the constructor, and getRoot returns the layout.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBloodOxygenStatisticsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the constructor's toolbar argument, exposed under the name includeTitle.
     */
    @NonNull
    public final IncludeToolbarBinding includeTitle;

    public ActivityBloodOxygenStatisticsBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull IncludeToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.includeTitle = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
