/*
 * Handles the result of saving the drink-water settings. Progress is hidden in every case; a code
 * of 0 shows a success toast and closes the screen, and null or any other code shows a failure
 * toast.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.DrinkSettingActivity;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;

public final class DrinkSettingResultConsumer<T> implements Consumer<Integer> {
    public final DrinkSettingActivity activity;

    public DrinkSettingResultConsumer(DrinkSettingActivity drinkSettingActivity) {
        this.activity = drinkSettingActivity;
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
