/*
 * Handles a choice in the time-format dialog on the other-settings screen. The chosen index
 * becomes a time mode, which is written to SharedPreferences under "band_setting_time_mode", set
 * on the view model, and sent to the band when a band instance exists.
 */
package app.ui.setting.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;
import com.elvanor.basic.IBaseBand;

import app.band.BandSettings;
import app.util3.SpUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TimeFormatSelectAction implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    public final OtherSettingActivity activity;

    public TimeFormatSelectAction(OtherSettingActivity otherSettingActivity, List list, int i) {
        this.activity = otherSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(MaterialDialog dialog, Integer num, CharSequence charSequence) {
        // The index is unboxed directly, so the dialog must always pass a non-null Integer.
        int intValue = num.intValue();
        // The first choice maps to time mode 2, any other to time mode 1
        int i = intValue == 0 ? 2 : 1;
        BandSettings bandSettings = BandSettings.INSTANCE;
        SpUtils.putInt(BaseApplication.Companion.getContext(), "band_setting_time_mode", i);
        OtherSettingActivity.viewModelOf(this.activity).timeMode.setValue(i);
        IBaseBand iBaseBand = BaseApplication.baseBand;
        if (iBaseBand != null) {
            // The band receives true for mode 1 and false for mode 2; for example, index 0 gives
            // mode 2 and sends false.
            iBaseBand.setTimeFormat(i == 1);
        }
        return Unit.INSTANCE;
    }
}
