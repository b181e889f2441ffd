/*
 * Shared BleManager2 instance; setting it as BleScanner.logListener turns on advertisement
 * filtering.
 */
package app.ble.profile;

import ble.scan.BaseHandler;
import com.band.sdk.ble.scan.device.bean.BleDevice;

public class BleManager2 extends BaseHandler<BleDevice> {
    public static BleManager2 instance = new BleManager2();
}
