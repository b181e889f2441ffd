/*
 * Saves one alarm through DBHelper.updateAlarm; a null alarm is ignored, with no log and no write.
 * It holds no state, so the single INSTANCE is shared.
 */
package app.alarm.ui.setting.repeat;

import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Consumer;

import com.orhanobut.logger.Logger;

/**
 * 保存某个闹钟
 */
public final class AlarmUpdater<T> implements Consumer {
    public static final AlarmUpdater INSTANCE = new AlarmUpdater();

    @Override
    public final void accept(Object obj) {
        Alarm alarm = (Alarm) obj;
        if (alarm != null) {
            Logger.e("AlarmAtyViewModel-saveAlarmToDb: " + alarm);
            DBHelper.getInstance().updateAlarm(alarm);
        }
    }
}
