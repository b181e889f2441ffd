package com.elvanor.afit.ui.fragment.heartrate24;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's ViewModelStore, so the view model is shared with the activity.
 */
public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Only read when invoke runs; requireActivity throws if the fragment is not attached then.
     */
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    /**
     * Lambda arity 0 matches Function0, which takes no arguments.
     */
    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
