/*
 * Wraps a BaseCalendarActivity so ViewModelLazy can fetch the activity's default ViewModel factory
 * on demand; the factory is read only when invoke runs, which is the first time the view model is
 * requested.
 */
package com.elvanor.afit.ui.activity.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function whose result is the factory used to build the calendar view model.
 */
public final class BaseCalendarActivity$DefaultFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public BaseCalendarActivity$DefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
