/*
 * Dialog action that starts a factory reset. It shows progress, sends the reset command to the
 * band when a band instance exists, and starts a one-shot 500 ms timer. The timer's consumer hides
 * the progress on the main thread.
 */
package app.ui.setting.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;
import com.elvanor.basic.IBaseBand;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FactoryResetAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final OtherSettingActivity activity;

    public FactoryResetAction(OtherSettingActivity otherSettingActivity) {
        super(1);
        this.activity = otherSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog dialog) {
        this.activity.showProgress();
        IBaseBand iBaseBand = BaseApplication.baseBand;
        // Without a band instance no command is sent, but the progress is still shown and then
        // hidden by the timer.
        if (iBaseBand != null) {
            iBaseBand.factorySetting();
        }
        // Hide the progress shortly after the reset command was sent
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new FactoryResetFinishConsumer(this));
        return Unit.INSTANCE;
    }
}
