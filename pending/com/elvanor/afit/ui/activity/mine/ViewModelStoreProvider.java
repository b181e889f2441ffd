package com.elvanor.afit.ui.activity.mine;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import r.t.b.a;
import r.t.c.i;
import r.t.c.j;

/**
 * Supplies the activity's ViewModelStore to the lazy lookup, so the ViewModel is tied to this
 * activity's lifetime.
 */
public final class ViewModelStoreProvider extends j implements a<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        i.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
