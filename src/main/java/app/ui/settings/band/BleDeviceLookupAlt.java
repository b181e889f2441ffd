package app.ui.settings.band;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

// Reads the stored band device, or an empty device when none is stored.
public final class BleDeviceLookupAlt<T, R> implements Function<T, R> {
    public static final BleDeviceLookupAlt INSTANCE = new BleDeviceLookupAlt();

    @Override
    public final Object apply(Object obj) {
        BleDevice readBleDevice = DBHelper.getInstance().readBleDevice((String) obj);
        return readBleDevice == null ? new BleDevice("", "null") : readBleDevice;
    }
}
