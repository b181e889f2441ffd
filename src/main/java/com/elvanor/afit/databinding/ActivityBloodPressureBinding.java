/*
 * Holds the root ConstraintLayout and toolbar binding of the blood pressure screen, built only
 * through the constructor.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBloodPressureBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding includeTitle;

    /**
     * The toolbar argument is stored as includeTitle; getRoot returns rootLayout.
     */
    public ActivityBloodPressureBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncludeToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.includeTitle = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
