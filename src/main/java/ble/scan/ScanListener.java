/*
 * Receives each scan result as a BleDevice subtype and each scan failure as an error code.
 */
package ble.scan;

import com.band.sdk.ble.scan.device.bean.BleDevice;

public interface ScanListener<T extends BleDevice> {
    /**
     * 接收到扫描结果回调
     */
    void onResult(T data);

    /**
     * 错误回调
     */
    void onError(int errorCode);
}
