/*
 * Supplies the host activity's default view model factory to a fragment's lazy view model; paired
 * with ViewModelStoreProvider, it creates view models in activity scope.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        ViewModelProvider.Factory androidViewModelFactory =
                requireActivity.getDefaultViewModelProviderFactory();
        return androidViewModelFactory;
    }
}
