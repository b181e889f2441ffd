/*
 * Runnable that stops the shared BleScanner scan; stopScan returns early when no scan is running.
 */
package ble.conn;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import ble.scan.BleScanner;

public class ScanStopTask implements Runnable{
    @Override
    public void run() {
        BleScanner.instance.stopScan();
    }
    public ScanStopTask(NpBleAbsConnManager manager) {
    }
}
