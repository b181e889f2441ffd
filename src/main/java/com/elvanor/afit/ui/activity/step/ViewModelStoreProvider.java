/*
 * Wraps the activity's ViewModelStore in a Kotlin function so that ViewModelLazy in
 * StepHistoryActivity reads the store only on first access, not while the activity is being
 * constructed.
 */
package com.elvanor.afit.ui.activity.step;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        return viewModelStore;
    }
}
