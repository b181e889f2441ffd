/*
 * Cancel handler for the timing picker on the other-settings screen. It logs the cancel and saves
 * the heart-rate or body-temperature timing again with the switch state captured at construction.
 * The interval value is left unchanged.
 */
package app.ui.setting.listeners;

import android.view.View;

import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;
import com.orhanobut.logger.Logger;

public final class OtherSettingPickerCancelListener implements View.OnClickListener {
    public final OtherSettingActivity activity;
    public final OtherSettingActivity.TimingType timingType;
    public final boolean checked;

    public OtherSettingPickerCancelListener(OtherSettingActivity otherSettingActivity, OtherSettingActivity.TimingType timingType, boolean z) {
        this.activity = otherSettingActivity;
        this.timingType = timingType;
        this.checked = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Logger.i("OtherSettingActivity-showPicker: cancel ");
        OtherSettingActivity.TimingType timingType = this.timingType;
        // Ordinal 0 goes to the heart-rate save and ordinal 1 to the body-temperature save. Any
        // other constant does nothing, so reordering the enum changes which branch runs.
        int ordinal = timingType.ordinal();
        if (ordinal == 0) {
            OtherSettingActivity.saveHeartRateTiming(this.activity, this.checked);
        } else if (ordinal == 1) {
            OtherSettingActivity.saveBodyTempTiming(this.activity, this.checked);
        }
    }
}
