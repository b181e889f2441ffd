/*
 * Connects the band to a scanned Bluetooth device as an RxJava consumer, handing the device's MAC
 * to the application-wide band instance in BaseApplication.
 */
package app.ui.main.actions;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;

import app.util.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;
import com.band.sdk.ble.scan.device.bean.BleDevice;

public final class BleConnectAction<T> implements Consumer<BleDevice> {
    /**
     * One shared instance serves every subscription, since the consumer keeps no state.
     */
    public static final BleConnectAction instance = new BleConnectAction();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(BleDevice bleDevice) {
        if (bleDevice != null) {
            String str = bleDevice.mac;
            // A null device or a MAC that fails AppHelper.isValidString is ignored, and nothing is
            // sent to the band.
            if (AppHelper.isValidString(str)) {
                IBaseBand iBaseBand = BaseApplication.baseBand;
                if (iBaseBand != null) {
                    String str2 = bleDevice.mac;
                    iBaseBand.connectBleDevice(str2);
                    return;
                }
                throw new NullPointerException();
            }
        }
    }
}
