package com.elvanor.afit.ui.activity.mine;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import r.t.b.a;
import r.t.c.i;
import r.t.c.j;

/**
 * Supplies the activity's default ViewModel factory to the lazy ViewModel lookup, evaluated only
 * when the ViewModel is first requested.
 */
public final class DefaultFactoryProvider extends j implements a<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        i.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
