package app.ui.settings.band;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;

import app.util.AppHelper;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

// Connects to the stored band when it has a usable MAC address.
public final class BleAutoConnector<T> implements Consumer {
    public static final BleAutoConnector INSTANCE = new BleAutoConnector();

    @Override
    public final void accept(Object obj) {
        BleDevice bleDevice = (BleDevice) obj;
        if (bleDevice != null) {
            String str = bleDevice.mac;
            // AppHelper.isValidString gates the connect, so the empty-MAC placeholder from the lookups never reaches
            // connectBleDevice.
            if (AppHelper.isValidString(str)) {
                IBaseBand iBaseBand = BaseApplication.baseBand;
                if (iBaseBand != null) {
                    String str2 = bleDevice.mac;
                    iBaseBand.connectBleDevice(str2);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }
}
