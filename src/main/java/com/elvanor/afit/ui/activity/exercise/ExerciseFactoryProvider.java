/*
 * Returns the activity's default ViewModel factory when invoked with no arguments.
 * ExerciseActivity's ViewModelLazy calls it only when it first builds ExerciseVM, so the activity
 * must be attached by then.
 */
package com.elvanor.afit.ui.activity.exercise;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExerciseFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public ExerciseFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the activity returns a null factory, instead of passing
        // null on to the lazy holder.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
