package com.elvanor.afit.ui.activity.bodytemp_timing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import r.t.b.Function0;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store does.
 */
public final class BodyTempStoreProvider extends Lambda implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public BodyTempStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Looked up only when the lazy value is first needed.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

}
