/*
 * Looks up the stored Bluetooth device for a key string in the local database. RxJava does not
 * accept null values, so a missing record becomes a placeholder device instead of null.
 */
package app.ui.main.actions;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;
import com.band.sdk.ble.scan.device.bean.BleDevice;

public final class DeviceLookup<T, R> implements Function<String, BleDevice> {
    public static final DeviceLookup instance = new DeviceLookup();

    // Falls back to a placeholder device when none is stored
    @Override // io.reactivex.rxjava3.functions.Function
    public BleDevice apply(String str) {
        DBHelper dBHelper = DBHelper.getInstance();
        BleDevice readBleDevice = dBHelper.readBleDevice(str);
        if (readBleDevice == null) {
            return new BleDevice("", "null");
        }
        return readBleDevice;
    }
}
