/*
 * Ends a heart-rate measurement on each Long tick: if the shared band exists, closeMeasurement is
 * called with 1. A stop event carrying 1 is then posted on the RxBus whether or not a band was
 * present.
 */
package app.ui.measure.heartrate;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;

import app.ble.sync.DevMeasureUtil;
import app.ble.notify.RxBus;

import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateStopObserver<T> implements Consumer<Long> {
    public static final HeartRateStopObserver INSTANCE = new HeartRateStopObserver();

    @Override
    public final void accept(Long l) {
        IBaseBand iBaseBand = BaseApplication.baseBand;
        if (iBaseBand != null) {
            iBaseBand.closeMeasurement(1);
        }
        DevMeasureUtil.getInstance();
        RxBus.getInstance().post("BAND_RESP_MEASURE_STOP__INT", 1);
    }
}
