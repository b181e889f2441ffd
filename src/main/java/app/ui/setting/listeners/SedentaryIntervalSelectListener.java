/*
 * Receives the sedentary-reminder interval picked in the time-range dialog and logs it. It either
 * shows the interval and stores it on the activity's long-sit entity, or sets the entity to -1 and
 * warns.
 */
package app.ui.setting.listeners;

import android.widget.TextView;

import com.elvanor.afit.databinding.ActivitySedentaryReminderBinding;
import com.elvanor.afit.ui.activity.setting.SedentarySettingActivity;
import com.elvanor.afit.widget.TimeRangeSelectDialog;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import com.orhanobut.logger.Logger;

public final class SedentaryIntervalSelectListener implements TimeRangeSelectDialog.OnTimeRangeSelectListener {
    public final SedentarySettingActivity activity;

    public SedentaryIntervalSelectListener(SedentarySettingActivity sedentarySettingActivity) {
        this.activity = sedentarySettingActivity;
    }

    // Intervals below 20 minutes are rejected and stored as -1
    @Override // com.elvanor.afit.widget.TimeRangeSelectDialog.OnTimeRangeSelectListener
    public final void onTimeRangeSelected(int i) {
        Logger.i("showIntervalSelectDialog = " + i);
        // Example: 45 shows "45" plus the minute unit and stores 45. 15 stores -1 and shows the
        // interval-limit toast, and the label keeps its previous text.
        if (i >= 20) {
            TextView textView = ((ActivitySedentaryReminderBinding) this.activity.getBinding()).tvIntervalTime;
            textView.setText(i + this.activity.getString(R.string.minute_unit));
            SedentarySettingActivity.getLongSitEntity(this.activity).setIntLongSitDuration(i);
            return;
        }
        SedentarySettingActivity.getLongSitEntity(this.activity).setIntLongSitDuration(-1);
        SedentarySettingActivity sedentarySettingActivity = this.activity;
        AppHelper.showToast(sedentarySettingActivity.getString(R.string.interval_time_limit_10));
    }
}
