/*
 * Provides the host activity's ViewModelStore to StepDayFragment's lazy view model. This fragment
 * and any sibling resolving StepStatisticsViewModel through the activity then share one instance.
 */
package com.elvanor.afit.ui.fragment.step;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepDayFragment$ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.$this_createViewModelLazy.requireActivity();
        // The activity's store outlives this fragment, so the selected date and step data persist
        // when the fragment is recreated.
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public StepDayFragment$ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }
}
