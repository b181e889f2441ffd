package app.ble;

import s.a.a.a.m0.k;

/**
 * Holds the manager for use through interface k.
 */
public class BleManagerHolder implements k {
    public final BandBleManager manager;
    public BleManagerHolder(BandBleManager manager) {
        this.manager = manager;
    }
}
