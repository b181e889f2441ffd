/*
 * Confirm handler for the same timing picker. The selected row's number is taken from the captured
 * options list and saved as the heart-rate or body-temperature interval. That timing is then saved
 * with the captured switch state.
 */
package app.ui.setting.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;
import com.orhanobut.logger.Logger;

import java.util.List;

public final class OtherSettingPickerListener implements OnOptionsSelectListener {
    public final OtherSettingActivity activity;
    public final OtherSettingActivity.TimingType timingType;
    /**
     * Raw list of picker rows. Each entry must be a Number, since the selected one is cast when
     * saving.
     */
    public final List options;
    public final boolean checked;

    public OtherSettingPickerListener(OtherSettingActivity otherSettingActivity, OtherSettingActivity.TimingType timingType, List list, boolean z) {
        this.activity = otherSettingActivity;
        this.timingType = timingType;
        this.options = list;
        this.checked = z;
    }

    @Override // com.bigkoo.pickerview.listener.OnOptionsSelectListener
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        Logger.i("OtherSettingActivity-showPicker: ok " + i);
        OtherSettingActivity.TimingType timingType = this.timingType;
        int ordinal = timingType.ordinal();
        if (ordinal == 0) {
            // Example: with options [10, 30, 60] and row 1 picked, 30 is written as the heart
            // interval before saveHeartRateTiming is called. Ordinals work as in the cancel
            // handler.
            OtherSettingActivity.viewModelOf(this.activity).heartTimingInterval.saveValue(((Number) this.options.get(i)).intValue());
            OtherSettingActivity.saveHeartRateTiming(this.activity, this.checked);
        } else if (ordinal == 1) {
            OtherSettingActivity.viewModelOf(this.activity).bodyTempTimingInterval.saveValue(((Number) this.options.get(i)).intValue());
            OtherSettingActivity.saveBodyTempTiming(this.activity, this.checked);
        }
    }
}
