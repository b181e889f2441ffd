package com.elvanor.afit.ui.activity.exercise;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import r.t.b.Function0;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Provides the store that scopes ExerciseVM to this activity.
 */
public final class ExerciseStoreProvider extends Lambda implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public ExerciseStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store keeps the view model alive across configuration changes.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

}
