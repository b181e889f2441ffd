/*
 * Supplies the host activity's ViewModelStore to a fragment's lazy view model, so view models
 * created through it live as long as the activity rather than the fragment.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment f) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = f;
    }

    @Override
    public ViewModelStore invoke() {
        FragmentActivity requireActivity = fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        return viewModelStore;
    }
}
