/*
 * Turns a Date into the StepDataTable stored for the current device on that day by querying
 * DBHelper with DeviceUtil's device id. It keeps no state, so the shared INSTANCE fits any stream.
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
public final class StepDataByDateMapper<T, R> implements Function<Date, StepDataTable> {
    public static final StepDataByDateMapper INSTANCE = new StepDataByDateMapper();

    public StepDataByDateMapper() {
    }

    @Override
    public final StepDataTable apply(Date it) {
        return DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), it);
    }
}
