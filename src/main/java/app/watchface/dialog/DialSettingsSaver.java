/*
 * Acts as an RxJava consumer of the band's reply to a dial change. Any value other than 0 or 1,
 * including null, is ignored.
 */
package app.watchface.dialog;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;
import com.elvanor.hkfit.R;

import app.band.BandSettings;
import app.util.AppHelper;
import app.util3.SpUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a failure toast for result 0 and stores the chosen dial style and date flag for result 1.
 */
public final class DialSettingsSaver<T> implements Consumer<Integer> {
    public final HkCustomDialActivity activity;

    public DialSettingsSaver(HkCustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Integer num) {
        // The null checks come before intValue, so a null result neither shows a toast nor saves
        // anything.
        if (num != null && num.intValue() == 0) {
            AppHelper.showToastResource(R.string.set_failed);
        } else if (num != null && num.intValue() == 1) {
            BandSettings styleSettings = BandSettings.INSTANCE;
            int dialStyle = activity.dialStyle;
            // The style and the date flag are written to shared preferences under SP_DIAL_STYLE
            // and SP_DIAL_SHOW_DATE. Both values come from the activity's dialStyle and showDate
            // at the moment the reply arrives.
            SpUtils.putInt(BaseApplication.Companion.getContext(), "SP_DIAL_STYLE", dialStyle);
            BandSettings dateSettings = BandSettings.INSTANCE;
            boolean showDate = activity.showDate;
            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "SP_DIAL_SHOW_DATE", showDate);
        }
    }
}
