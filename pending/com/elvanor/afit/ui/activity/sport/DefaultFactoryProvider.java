package com.elvanor.afit.ui.activity.sport;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import r.t.b.a;
import r.t.c.i;
import r.t.c.j;

/**
 * Gives the lazy view model the activity's default factory; it is only invoked when the view model
 * is first needed.
 */
public final class DefaultFactoryProvider extends j implements a<ViewModelProvider.Factory> {
    public final ComponentActivity $activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The non-null check fails fast if the activity returns no factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        i.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
