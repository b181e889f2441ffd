/*
 * Runnable that reconnects without waiting for a matching scan result: if the manager is still
 * waiting to reconnect, it stops scanning and connects to the stored device.
 */
package ble.conn;

import android.bluetooth.BluetoothDevice;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import ble.scan.BleScanner;

public class ReconnectTask implements Runnable{
    public final NpBleAbsConnManager manager;
    public final BluetoothDevice device;
    public ReconnectTask(NpBleAbsConnManager manager, BluetoothDevice device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void run() {
        // Clearing the flag first makes a later ReconnectListener match do nothing.
        if (manager.waitReconnect) {
            manager.waitReconnect = false;
            BleScanner.instance.stopScan();
            // Waits 1200 ms instead of ReconnectListener's 2000 ms; the connect call is the same.
            manager.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //指定重连
                    manager.connect(device).retry(3, 100).useAutoConnect(false).enqueue();
                }
            }, 1200);
        }
    }
}
