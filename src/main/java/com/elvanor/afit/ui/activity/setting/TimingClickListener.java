/*
 * Opens the interval picker when a timing row is tapped; type 0 uses the heart-rate intervals and
 * type 1 the body-temperature ones, and obj must be an OtherSettingActivity.
 */
package com.elvanor.afit.ui.activity.setting;

import android.view.View;

import app.band.BandSettings;

public final class TimingClickListener implements View.OnClickListener {
    public final int type;
    public final Object obj;

    public TimingClickListener(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A tap does nothing while heart-rate timing is off in BandSettings; the picker
                // opens only for an enabled feature, which is why enabled is passed as true.
                if (BandSettings.INSTANCE.isHeartTimingEnabled()) {
                    // indexOf gives -1 when the stored interval is not in the list, and that value
                    // goes to the picker unchanged.
                    OtherSettingActivity.showTimingIntervalPicker((OtherSettingActivity) this.obj, BandSettings.heartIntervals,
                            BandSettings.heartIntervals.indexOf(BandSettings.INSTANCE.getHeartTimingInterval()),
                            OtherSettingActivity.TimingType.HeartRateTiming, true);
                    return;
                }
                return;
            case 1:
                if (BandSettings.INSTANCE.isBodyTempTimingEnabled()) {
                    OtherSettingActivity.showTimingIntervalPicker((OtherSettingActivity) this.obj, BandSettings.tempIntervals,
                            BandSettings.tempIntervals.indexOf(BandSettings.INSTANCE.getBodyTempTimingInterval()),
                            OtherSettingActivity.TimingType.BodyTempTiming, true);
                    return;
                }
                return;
            default:
                // Any other type throws a NullPointerException.
                throw null;
        }
    }
}
