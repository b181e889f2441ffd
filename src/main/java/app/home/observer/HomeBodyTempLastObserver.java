/*
 * On each trigger, reads the most recent temperature row and posts its number as a Float on the
 * RxBus under the temperature-measure key; the Integer passed in is ignored.
 */
package app.home.observer;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.TempDataTable;

import app.ble.notify.RxBus;

import io.reactivex.rxjava3.functions.Consumer;


public final class HomeBodyTempLastObserver<T> implements Consumer<Integer> {
    public static final HomeBodyTempLastObserver INSTANCE = new HomeBodyTempLastObserver<>();

    public HomeBodyTempLastObserver() {
    }

    @Override
    public final void accept(Integer num) {
        TempDataTable tempTableLast = DBHelper.getInstance().getTempTableLast(false);
        // When no row exists nothing is posted. Float.parseFloat throws if the stored number is
        // not numeric.
        if (tempTableLast != null) {
            RxBus instance = RxBus.getInstance();
            String number = tempTableLast.getNumber();
            instance.post("BAND_RESP_MEASURE_TEMPERATURE__INT", Float.valueOf(Float.parseFloat(number)));
        }
    }
}
