/*
 * Provides the host activity's default ViewModelProvider.Factory to StepDayFragment's lazy
 * StepStatisticsViewModel, so it is created as it would be for the activity itself.
 */
package com.elvanor.afit.ui.fragment.step;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepDayFragment$ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the lazy is read while the fragment is detached.
        FragmentActivity activity = this.$this_createViewModelLazy.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public StepDayFragment$ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }
}
