package ble.scan;

import ble.device.BleDevice;

/**
 * Empty base class; only its subtype is used, as a filter marker.
 */
public abstract class BaseHandler<T extends BleDevice> {
}
