/*
 * Receives the interval picked for the drink-water reminder. It either shows the interval with a
 * minute unit and writes it into the activity's reminder entity, or marks the entity with -1 and
 * warns when the pick is too short.
 */
package app.ui.setting.listeners;

import android.widget.TextView;

import com.elvanor.afit.databinding.ActivityDrinkWaterReminderBinding;
import com.elvanor.afit.ui.activity.setting.DrinkSettingActivity;
import com.elvanor.afit.widget.TimeRangeSelectDialog;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

public final class DrinkIntervalSelectListener implements TimeRangeSelectDialog.OnTimeRangeSelectListener {
    public final DrinkSettingActivity activity;

    public DrinkIntervalSelectListener(DrinkSettingActivity drinkSettingActivity) {
        this.activity = drinkSettingActivity;
    }

    // Intervals below 5 minutes are rejected and stored as -1
    @Override // com.elvanor.afit.widget.TimeRangeSelectDialog.OnTimeRangeSelectListener
    public final void onTimeRangeSelected(int i) {
        // Example: picking 30 shows "30" followed by the minute-unit string and stores 30. Picking
        // 4 stores -1 and shows the interval-limit toast, leaving the label text unchanged.
        if (i >= 5) {
            TextView textView = ((ActivityDrinkWaterReminderBinding) this.activity.getBinding()).tvIntervalTime;
            textView.setText(i + this.activity.getString(R.string.minute_unit));
            DrinkSettingActivity.getLongSitNotRemindDrinkEntity(this.activity).setIntDrinkDuration(i);
            return;
        }
        DrinkSettingActivity.getLongSitNotRemindDrinkEntity(this.activity).setIntDrinkDuration(-1);
        DrinkSettingActivity drinkSettingActivity = this.activity;
        AppHelper.showToast(drinkSettingActivity.getString(R.string.interval_time_limit));
    }
}
