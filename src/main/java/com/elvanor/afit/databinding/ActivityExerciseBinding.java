/*
 * Binds the exercise screen: a ConstraintLayout root with a toolbar include and a FrameLayout
 * container. inflate looks both up, but the constructor keeps only the toolbar binding and the
 * root, which getRoot returns.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityExerciseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding includeTitle;

    /**
     * exerciseContainer is accepted but not stored, so callers that need the container must find
     * fl_exercise from the root again.
     */
    public ActivityExerciseBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout exerciseContainer,
                                   @NonNull IncludeToolbarBinding includeTitle) {
        this.rootLayout = rootLayout;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_exercise, null, false);
        // fl_exercise is looked up only to fill the discarded slot; no view is null-checked, and a
        // root of another type throws ClassCastException.
        return new ActivityExerciseBinding((ConstraintLayout) root, root.findViewById(R.id.fl_exercise),
                IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)));
    }
}
