/*
 * Maps each emitted Date to that day's StepDataTable for the device id from DeviceUtil, read
 * synchronously through DBHelper. The stateless INSTANCE can be reused across streams.
 */
package app.step.stats;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.StepDataTable;

import java.util.Date;

import app.util3.DeviceUtil;

import io.reactivex.rxjava3.functions.Function;

/**
 * Loads the current device's step data for a date.
 */
public final class StepDataByDateLoader<T, R> implements Function<Date, StepDataTable> {
    public static final StepDataByDateLoader INSTANCE = new StepDataByDateLoader();

    public StepDataByDateLoader() {
    }

    @Override
    public final StepDataTable apply(Date it) {
        return DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), it);
    }
}
