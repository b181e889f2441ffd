/*
 * Supplies the host activity's ViewModelStore to a lazy view model lookup so a fragment shares
 * view models with its activity; requireActivity throws if the fragment is detached when first
 * read.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public RequireActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
