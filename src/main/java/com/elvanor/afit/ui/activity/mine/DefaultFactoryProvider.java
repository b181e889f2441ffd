/*
 * Supplies a ComponentActivity's default ViewModelProvider factory as a no-argument Kotlin
 * function. ViewModelLazy calls it only when the view model is first requested.
 */
package com.elvanor.afit.ui.activity.mine;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }
}
