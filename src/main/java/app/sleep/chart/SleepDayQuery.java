package app.sleep.chart;

import app.util3.DeviceUtil;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

/** Loads the sleep data of the current device for a day given as a date string. */
public final class SleepDayQuery<T, R> implements Function<T, R> {
    public static final SleepDayQuery INSTANCE = new SleepDayQuery<>();

    @Override
    public Object apply(Object o) {
        // The cast fails with ClassCastException if the stream emits anything but a String date.
        String it = (String) o;
        // The device id is read on every call, so records follow whichever device is current at
        // that moment.
        return DBHelper.getInstance().findSleepDataByDay(DeviceUtil.getDeviceId(), it);
    }
}
