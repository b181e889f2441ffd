package app.sleep.chart;

import app.util3.DeviceUtil;

import com.elvanor.afit.db.DBHelper;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

/** Loads the sleep data of the current device for the given day. */
public final class SleepDateQuery<T, R> implements Function<T, R> {
    public static final SleepDateQuery INSTANCE = new SleepDateQuery<>();

    @Override
    public Object apply(Object o) {
        Date it = (Date) o;
        // This overload takes a Date, unlike the String version in SleepDayQuery.
        return DBHelper.getInstance().findSleepDataByDay(DeviceUtil.getDeviceId(), it);
    }
}
