/*
 * Returns every stored alarm from DBHelper when given an Integer; the value itself only triggers
 * the query, and other types fail the cast.
 */
package app.alarm.ui.setting.repeat;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

/*
 * 从数据库中获取闹钟列表
 */
public final class AlarmListQuery<T, R> implements Function<T, R> {
    public static final AlarmListQuery INSTANCE = new AlarmListQuery();

    @Override
    public final Object apply(Object obj) {
        Integer it = (Integer) obj;
        DBHelper instance = DBHelper.getInstance();
        return instance.getAlarmList();
    }
}
