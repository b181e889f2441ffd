/*
 * Holds the band's "other" settings as observable values, each seeded from BandSettings when the
 * view model is created. The two timing intervals use MutableSpIntLiveData with a preference key.
 * The enabled flags and the time mode are plain MutableLiveData starting from the stored value.
 */
package com.elvanor.afit.ui.activity.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.ui.livedata.MutableSpIntLiveData;

import app.band.BandSettings;

public final class OtherSettingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> heartTimingEnabled = new MutableLiveData<>(BandSettings.INSTANCE.isHeartTimingEnabled());
    public final MutableSpIntLiveData heartTimingInterval = new MutableSpIntLiveData("band_setting_heart_timing_interval", BandSettings.INSTANCE.getHeartTimingInterval());
    public final MutableLiveData<Boolean> bodyTempTimingEnabled = new MutableLiveData<>(BandSettings.INSTANCE.isBodyTempTimingEnabled());
    public final MutableLiveData<Integer> timeMode = new MutableLiveData<>(BandSettings.INSTANCE.getTimeMode());
    public final MutableSpIntLiveData bodyTempTimingInterval = new MutableSpIntLiveData("band_setting_body_temp_timing_interval", BandSettings.INSTANCE.getBodyTempTimingInterval());
}
