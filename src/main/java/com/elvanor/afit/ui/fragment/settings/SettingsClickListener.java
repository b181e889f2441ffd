/*
 * Serves as the click handler for both band header buttons, with action choosing the behaviour.
 * The fragment is kept as an Object and cast to SettingsFragment when clicked, so only a
 * SettingsFragment may be passed in.
 */
package com.elvanor.afit.ui.fragment.settings;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.elvanor.hkfit.R;

public final class SettingsClickListener implements View.OnClickListener {
    // 0: open the band scan screen, 1: ask to remove the bound band
    public final int action;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Delegates to the static helper, which builds and shows the confirm dialog for that
            // fragment.
            SettingsFragment.showRemoveBandDialog((SettingsFragment) fragment);
            return;
        }
        FragmentKt.findNavController((SettingsFragment) fragment)
                .navigate(R.id.action_navigation_settings_to_bandScanActivity);
    }

    public SettingsClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
