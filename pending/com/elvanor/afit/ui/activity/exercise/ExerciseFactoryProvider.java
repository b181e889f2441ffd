package com.elvanor.afit.ui.activity.exercise;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import r.t.b.Function0;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Lazy provider of the activity's default ViewModel factory for ExerciseVM.
 */
public final class ExerciseFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public ExerciseFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Comes from the activity, so saved state and intent defaults come from it too.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
