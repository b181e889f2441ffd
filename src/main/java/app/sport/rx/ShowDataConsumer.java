package app.sport.rx;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Asks the connected band for its current display data on each tick.
 */
public final class ShowDataConsumer<T> implements Consumer<Long> {
    public static final ShowDataConsumer INSTANCE = new ShowDataConsumer();

    public ShowDataConsumer() {
    }

    @Override
    public final void accept(Long it) {
        // Does nothing while no band is connected; the tick value is ignored, so each emission
        // just issues one request.
        IBaseBand baseBand = BaseApplication.baseBand;
        if (baseBand != null) {
            baseBand.getDeviceShowData();
        }
    }
}
