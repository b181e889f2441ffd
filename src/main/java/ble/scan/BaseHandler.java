/*
 * Empty generic base type bounded to BleDevice; BleScanner casts its filter hook to BleManager2.
 */
package ble.scan;

import com.band.sdk.ble.scan.device.bean.BleDevice;

public abstract class BaseHandler<T extends BleDevice> {
}
