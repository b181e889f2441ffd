/*
 * Saves the bright-screen switch state under "band_bright_screen" and forwards it to the band
 * object when one exists; one shared instance serves as the switch's change listener.
 */
package com.elvanor.afit.ui.activity.setting;

import android.widget.CompoundButton;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;

import app.band.BandSettings;
import app.util3.SpUtils;

public final class BrightScreenListener implements CompoundButton.OnCheckedChangeListener {
    public static final BrightScreenListener INSTANCE = new BrightScreenListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BandSettings bandSettings = BandSettings.INSTANCE;
        // Written before the band check, so the choice is kept even when there is no band object.
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), "band_bright_screen", z);
        IBaseBand baseband = BaseApplication.baseBand;
        if (baseband != null) {
            baseband.setBrightScreen(z);
        }
    }
}
