package com.elvanor.afit.ui.activity.bodytemp_timing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import r.t.b.Function0;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Supplies the activity's default ViewModel factory to the lazy view model lookup.
 */
public final class BodyTempFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public BodyTempFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read on each call, so the factory belongs to the activity given at construction.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
