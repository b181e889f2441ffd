package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the exercise screen. It holds the ConstraintLayout root and the toolbar. The
 * exercise container is not stored.
 */
public final class ActivityExerciseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    public ActivityExerciseBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout exerciseContainer,
                                   @NonNull IncludeToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Always returns the ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
