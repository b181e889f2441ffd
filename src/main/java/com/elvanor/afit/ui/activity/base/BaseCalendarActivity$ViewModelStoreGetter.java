/*
 * Supplies the activity's ViewModelStore to ViewModelLazy when invoked, so the calendar view model
 * is kept in, and reused from, that activity's store.
 */
package com.elvanor.afit.ui.activity.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store is looked up on each invoke rather than captured at construction time.
 */
public final class BaseCalendarActivity$ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public BaseCalendarActivity$ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
