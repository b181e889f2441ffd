/*
 * Supplies the ViewModelStore of a fragment's host activity, so ViewModels obtained through it are
 * shared by every fragment of that activity and outlive each fragment's view.
 */
package com.elvanor.afit.ui.fragment.sleep;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        // requireActivity throws when the fragment is detached, so invoke must run only after
        // attachment.
        FragmentActivity requireActivity = fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        return viewModelStore;
    }
}
