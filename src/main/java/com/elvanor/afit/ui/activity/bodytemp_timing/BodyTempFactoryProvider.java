/*
 * Supplies the activity's default ViewModel factory when called with no arguments. A ViewModelLazy
 * calls it only when the body-temperature view model is first requested, so the activity must be
 * attached by then.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyTempFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public BodyTempFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 marks this Kotlin lambda as taking no parameters.
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException here if the activity returns a null factory, instead of
        // passing null on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
