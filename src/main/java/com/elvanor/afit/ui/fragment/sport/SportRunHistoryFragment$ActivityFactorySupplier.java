/*
 * Supplies the host activity's default ViewModel factory to the lazy view model in
 * SportRunHistoryFragment. The shared SportAtyViewModel is therefore built by the activity's
 * factory, not the fragment's. The lambda runs when the lazy value is read, so the fragment must
 * be attached by then.
 */
package com.elvanor.afit.ui.fragment.sport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SportRunHistoryFragment$ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached, so reading the
        // lazy before attachment fails here.
        FragmentActivity activity = this.$this_createViewModelLazy.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public SportRunHistoryFragment$ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }
}
