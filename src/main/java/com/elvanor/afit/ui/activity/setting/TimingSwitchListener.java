/*
 * Reacts to the two timing switches: type 0 handles body temperature and type 1 heart rate, obj1
 * is the OtherSettingActivity and obj2 the BandFunctionTable that decides whether an interval can
 * be chosen.
 */
package com.elvanor.afit.ui.activity.setting;

import android.widget.CompoundButton;

import com.elvanor.afit.db.BandFunctionTable;

import app.band.BandSettings;

public final class TimingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object obj1;
    public final Object obj2;

    public TimingSwitchListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.obj1 = obj;
        this.obj2 = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // Turning on with interval support opens the picker and stores nothing in this
                // branch; turning off, or a band without interval support, saves the flag at once.
                if (((BandFunctionTable) obj2).getIsSupportTemperatureTiming() && z) {
                    OtherSettingActivity.showTimingIntervalPicker((OtherSettingActivity) obj1, BandSettings.tempIntervals,
                            BandSettings.tempIntervals.indexOf(BandSettings.INSTANCE.getBodyTempTimingInterval()),
                            OtherSettingActivity.TimingType.BodyTempTiming, z);
                    return;
                } else {
                    OtherSettingActivity.saveBodyTempTiming((OtherSettingActivity) obj1, z);
                    return;
                }
            case 1:
                // Example: switching heart rate off skips the picker and calls
                // saveHeartRateTiming(false), which stores false and calls setContinuousHr(false)
                // when a band object exists.
                if (((BandFunctionTable) obj2).getIsSupportHrTiming() && z) {
                    OtherSettingActivity.showTimingIntervalPicker((OtherSettingActivity) obj1, BandSettings.heartIntervals,
                            BandSettings.heartIntervals.indexOf(BandSettings.INSTANCE.getHeartTimingInterval()),
                            OtherSettingActivity.TimingType.HeartRateTiming, z);
                    return;
                } else {
                    OtherSettingActivity.saveHeartRateTiming((OtherSettingActivity) obj1, z);
                    return;
                }
            default:
                // Any other type throws a NullPointerException.
                throw null;
        }
    }
}
