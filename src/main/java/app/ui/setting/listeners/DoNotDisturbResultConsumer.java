/*
 * Handles the band's reply to a do-not-disturb write. Progress is hidden first in every case. A
 * result of 0 shows a success toast and leaves the screen, while null or any other code shows a
 * failure toast and stays.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.DoNotDisturbSettingActivity;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoNotDisturbResultConsumer<T> implements Consumer<Integer> {
    public final DoNotDisturbSettingActivity activity;

    public DoNotDisturbResultConsumer(DoNotDisturbSettingActivity doNotDisturbSettingActivity) {
        this.activity = doNotDisturbSettingActivity;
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
