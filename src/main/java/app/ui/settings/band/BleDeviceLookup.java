package app.ui.settings.band;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

// Reads the stored band device, or an empty device when none is stored.
public final class BleDeviceLookup<T, R> implements Function<T, R> {
    public static final BleDeviceLookup INSTANCE = new BleDeviceLookup();

    @Override
    public final Object apply(Object obj) {
        // A missing row becomes a device with an empty MAC, so the stream never carries null and
        // downstream MAC checks filter it out.
        BleDevice readBleDevice = DBHelper.getInstance().readBleDevice((String) obj);
        return readBleDevice == null ? new BleDevice("", "null") : readBleDevice;
    }
}
