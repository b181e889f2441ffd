/*
 * When the band reports a result of 0, refreshes three controls on the other-settings screen from
 * BandSettings: the heart-timing switch, the timing title with the current interval in minutes,
 * and the bright-screen switch. Null or non-zero results leave the screen as it is.
 */
package app.ui.setting.listeners;

import android.widget.TextView;

import com.elvanor.afit.databinding.ActivityBandOtherSettingBinding;
import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;
import com.elvanor.hkfit.R;

import app.band.BandSettings;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Arrays;

public final class OtherSettingsRefreshConsumer<T> implements Consumer<Integer> {
    public final OtherSettingActivity activity;

    public OtherSettingsRefreshConsumer(OtherSettingActivity otherSettingActivity) {
        this.activity = otherSettingActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer num) {
        Integer num2 = num;
        if (num2 != null && num2.intValue() == 0) {
            ((ActivityBandOtherSettingBinding) this.activity.getBinding()).switchFirst.setCheckedNoEvent(BandSettings.INSTANCE.isHeartTimingEnabled());
            TextView textView = ((ActivityBandOtherSettingBinding) this.activity.getBinding()).titleThird;
            String string = this.activity.getString(R.string.timing_measurement_minutes);
            // The interval fills the format placeholder of the minutes string; an interval of 30
            // gives that template with 30 inserted. Arrays.copyOf only builds the one-element
            // varargs array.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(BandSettings.INSTANCE.getHeartTimingInterval())}, 1));
            textView.setText(format);
            ((ActivityBandOtherSettingBinding) this.activity.getBinding()).quickViewSetting.switchButton.setCheckedNoEvent(BandSettings.INSTANCE.isBrightScreenEnabled());
        }
    }
}
