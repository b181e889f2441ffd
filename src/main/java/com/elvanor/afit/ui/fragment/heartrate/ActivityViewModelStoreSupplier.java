/*
 * Returns the hosting activity's ViewModelStore each time it is invoked, so any view model
 * requested through it lives at activity scope.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // Resolved lazily, so the fragment must be attached when the lazy first reads it.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
