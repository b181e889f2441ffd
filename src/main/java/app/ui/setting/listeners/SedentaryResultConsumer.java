/*
 * Handles the result of saving the sedentary reminder. Progress is hidden in every case; a code of
 * 0 shows a success toast and closes the screen, and null or any other code shows a failure toast.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.SedentarySettingActivity;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;

public final class SedentaryResultConsumer<T> implements Consumer<Integer> {
    public final SedentarySettingActivity activity;

    public SedentaryResultConsumer(SedentarySettingActivity sedentarySettingActivity) {
        this.activity = sedentarySettingActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer num) {
        this.activity.dismissProgress();
        if (num != null && num.intValue() == 0) {
            AppHelper.showToastResource(R.string.set_success);
            this.activity.onBackPressed();
            return;
        }
        AppHelper.showToastResource(R.string.set_failed);
    }
}
