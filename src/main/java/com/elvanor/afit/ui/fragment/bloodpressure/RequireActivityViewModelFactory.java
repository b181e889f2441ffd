/*
 * Supplies the host activity's default view model factory to a lazy view model lookup, so a
 * fragment creates view models in the activity's scope; requireActivity throws if the fragment is
 * detached when the value is first read.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public RequireActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
