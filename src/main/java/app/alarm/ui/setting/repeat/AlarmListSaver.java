/*
 * Writes a whole alarm list through DBHelper.saveAlarmList and skips empty lists; the switch
 * listener and the resetter here run it on the IO scheduler, keeping the write off the UI thread.
 */
package app.alarm.ui.setting.repeat;

import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.db.DBHelper;

import app.util3.ListUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 保存闹钟列表
 */
public final class AlarmListSaver<T> implements Consumer {
    public static final AlarmListSaver INSTANCE = new AlarmListSaver();

    @Override
    public final void accept(Object obj) {
        List<Alarm> it = (List) obj;
        Logger.e("AlarmAtyViewModel-saveAlarmToDb: " + it);
        if (!ListUtils.isEmpty(it)) {
            DBHelper.getInstance().saveAlarmList(it);
        }
    }
}
