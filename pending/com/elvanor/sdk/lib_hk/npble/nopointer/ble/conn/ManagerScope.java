package com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn;

import app.ble.processor.BleCallback;

import no.nordicsemi.android.ble.BleManager;

/**
 * Inner scope of BleManager bound to the given manager and kept as outer.
 */
public class ManagerScope extends BleManager<BleCallback>.d_2 {

    public final NpBleAbsConnManager outer;

    public ManagerScope(NpBleAbsConnManager manager) {
        // Qualified super call that binds this inner instance to the manager.
        manager.super();
        this.outer = manager;
    }
}
