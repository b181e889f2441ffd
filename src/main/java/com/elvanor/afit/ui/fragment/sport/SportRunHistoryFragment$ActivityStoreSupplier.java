/*
 * Supplies the host activity's ViewModelStore to the lazy view model in SportRunHistoryFragment.
 * The SportAtyViewModel it resolves is then the same instance that every fragment of that activity
 * gets.
 */
package com.elvanor.afit.ui.fragment.sport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SportRunHistoryFragment$ActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.$this_createViewModelLazy.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Using the activity's store instead of the fragment's keeps the view model alive after
        // this fragment's view or instance is destroyed, until the activity finishes.
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public SportRunHistoryFragment$ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }
}
