/*
 * Scan listener that reconnects to a device once it advertises again. It checks and clears the
 * manager's waitReconnect flag, which ReconnectTask also reads, so whichever of the two clears the
 * flag first does the reconnect.
 */
package ble.conn;

import android.bluetooth.BluetoothDevice;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import com.google.gson.Gson;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import ble.scan.BleScanner;
import ble.scan.ScanListener;

public class ReconnectListener implements ScanListener<BleDevice> {
    public final NpBleAbsConnManager manager;
    public final BluetoothDevice device;
    public ReconnectListener(NpBleAbsConnManager manager, BluetoothDevice device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void onResult(BleDevice data) {
        boolean waitReconnect = manager.waitReconnect;
        new Gson().toJson(data);
        // MAC addresses match when they differ only in letter case. Results for other devices,
        // null results and results after the flag is cleared are ignored.
        if (manager.waitReconnect && data != null && data.mac.equalsIgnoreCase(device.getAddress())) {
            //扫描设备匹配断开设备时再次连接
            BleScanner scanner = BleScanner.instance;
            // Removing this listener stops it from receiving further scan results.
            if (scanner.listeners.contains(this))
                scanner.listeners.remove(this);
            manager.waitReconnect = false;
            // Clears every pending callback and message on the manager's handler before scheduling
            // the connect.
            manager.handler.removeCallbacksAndMessages(null);
            BleScanner.instance.stopScan();
            // After 2000 ms, connects directly with up to 3 retries 100 ms apart.
            manager.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //指定重连
                    manager.connect(device).retry(3, 100).useAutoConnect(false).enqueue();
                }
            }, 2000);
        }
    }

    @Override
    public void onError(int errorCode) {

    }
}
