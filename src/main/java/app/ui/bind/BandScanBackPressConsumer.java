/*
 * Runs on a delayed timer tick after binding: it logs, then calls onBackPressed on the activity
 * held by the given BindDeviceLambda to close the scan screen; the tick value is ignored.
 */
package app.ui.bind;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class BandScanBackPressConsumer<T> implements Consumer<Long> {
    public final BindDeviceLambda bindDeviceLambda;

    public BandScanBackPressConsumer(BindDeviceLambda bindDeviceLambda) {
        this.bindDeviceLambda = bindDeviceLambda;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Long tick) {
        Logger.d("BandScanActivity onBackPressed");
        this.bindDeviceLambda.activity.onBackPressed();
    }
}
