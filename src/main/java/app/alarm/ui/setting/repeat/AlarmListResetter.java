/*
 * Clears every alarm of a non-empty list in place, zeroing hour, minute, switch and repeat and
 * emptying the repeat mode. It then saves the list through AlarmListSaver on the IO scheduler.
 */
package app.alarm.ui.setting.repeat;

import com.elvanor.afit.db.Alarm;

import app.util3.ListUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 重置闹钟列表的值
 */
public final class AlarmListResetter<T> implements Consumer {
    public static final AlarmListResetter INSTANCE = new AlarmListResetter();

    @Override
    public final void accept(Object obj) {
        List<Alarm> it = (List) obj;
        Logger.e("-initAlarmListDB: " + it);
        // An empty list is neither changed nor saved; id and alarm number are not touched by the
        // reset.
        if (!ListUtils.isEmpty(it)) {
            for (Alarm alarm : it) {
                alarm.setHour(0);
                alarm.setMinute(0);
                alarm.setSwitchOn(false);
                alarm.setRepeat(0);
                alarm.setRepeatMode("");
            }
            Observable.just(it).subscribeOn(Schedulers.io()).subscribe(AlarmListSaver.INSTANCE);
        }
    }
}
