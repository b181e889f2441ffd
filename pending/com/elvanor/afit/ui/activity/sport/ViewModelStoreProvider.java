package com.elvanor.afit.ui.activity.sport;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import r.t.b.a;
import r.t.c.i;
import r.t.c.j;

/**
 * Supplies the activity's store, so the view model is tied to this activity's lifecycle.
 */
public final class ViewModelStoreProvider extends j implements a<ViewModelStore> {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        i.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
