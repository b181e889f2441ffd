/*
 * Maps an alarm id to its stored alarm as an RxJava map step, casting the input to Long and
 * returning what DBHelper.getAlarm finds.
 */
package app.alarm.ui.setting;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

/**
 * 通过id从数据库中查询闹钟
 */
public final class AlarmByIdFunction<T, R> implements Function<T, R> {
    public static final AlarmByIdFunction INSTANCE = new AlarmByIdFunction();

    @Override
    public final Object apply(Object obj) {
        Long it = (Long) obj;
        DBHelper instance = DBHelper.getInstance();
        return instance.getAlarm(it);
    }
}
