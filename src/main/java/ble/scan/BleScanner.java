/*
 * Runs one shared Bluetooth LE scan through Nordic's scanner compat library and passes batched
 * results to the registered ScanListener objects. startScan and stopScan only flip the scanning
 * flag and call restartScan, which stops the scan when the flag is false and otherwise starts it.
 * Each batch is turned into BleDevice objects on the executor, filtered by advertisement content
 * when logListener is set, then passed to every listener through dispatch.
 */
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.AppHelper;
import app.ble.profile.BleManager2;
import ble.debug.DebugLog;
import com.band.sdk.ble.scan.device.bean.BleDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class BleScanner {
    /**
     * Shared instance; its constructor calls init, so the adapter and callback exist as soon as
     * the class is first used.
     */
    public static BleScanner instance = new BleScanner();
    // 通知间隔
    public int reportDelayMs = 1500;
    public static boolean debugEnabled = true;

    /**
     * 手机蓝牙模块
     */
    public BluetoothAdapter adapter = null;

    /**
     * 蓝牙扫描的回调
     */
    public ScanCallback callback = null;

    /**
     * 是否正在扫描
     */
    public boolean scanning = false;

    /**
     * 结果监听器的集合
     */
    public HashSet<ScanListener> listeners = new HashSet<>();
    // 不为空时按广播数据过滤扫描结果
    public BaseHandler logListener = null;
    /**
     * 线程池
     */
    public ExecutorService executor = Executors.newScheduledThreadPool(10);

    /**
     * Runs on executor threads; every listener gets the same BleDevice object, in HashSet
     * iteration order, which is unspecified.
     */
    public static void dispatch(BleScanner self, BleDevice data) {
        //扫描结果
        for (ScanListener listener : self.listeners) {
            listener.onResult(data);
        }
    }


    /**
     * Does nothing when Bluetooth is off or a scan is already running; scanning is set before
     * restartScan so that it takes the start branch.
     */
    public void startScan() {
        init();
        if (!this.adapter.isEnabled()) {
            return;
        }
        if (this.scanning) {
            return;
        }
        this.scanning = true;
        restartScan();
    }

    /**
     * Clearing scanning before restartScan makes it take the stop branch; does nothing when
     * Bluetooth is off or no scan is running.
     */
    public void stopScan() {
        init();
        if (!this.adapter.isEnabled()) {
            return;
        }
        if (!this.scanning) {
            return;
        }
        this.scanning = false;
        restartScan();
    }

    /**
     * Every exception is caught and printed, so a failed start leaves scanning true, and later
     * startScan calls return early until stopScan is called.
     */
    public final void restartScan() {
        BluetoothLeScannerCompat library = BluetoothLeScannerCompat.getScanner();
        try {
            // 关闭
            if (!this.scanning) { // 如果没有启动蓝牙扫描
                library.stopScan(this.callback);
                return;
            }
            // A negative interval falls back to 1500 ms. Zero is kept, and then the library
            // reports results one at a time to onScanResult instead of in batches.
            if (reportDelayMs < 0) {
                reportDelayMs = 1500;
            }
            long reportDelay = reportDelayMs;
            if (reportDelay < 0) {
                throw new IllegalArgumentException("reportDelay must be > 0");
            }
            int scanMode = 2;
            int callbackType = 1;
            long scanDuration = 10000L;
            long scanInterval = 10000L;
            int scanType = 1;
            int matchMode = 3;
            boolean legacy = false;
            int phy = 255;
            // Settings are rebuilt on every start from fixed values, so only reportDelayMs can be
            // changed from outside.
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(scanMode).setCallbackType(callbackType)
                    .setReportDelay(reportDelay).setMatchMode(scanType)
                    .setNumOfMatches(matchMode).setLegacy(legacy)
                    .setPhy(phy).setUseHardwareFilteringIfSupported(true)
                    .setUseHardwareBatchingIfSupported(false).setUseHardwareCallbackTypesIfSupported(true)
                    .setMatchOptions(scanDuration, scanInterval)
                    .build();

            List<ScanFilter> filters = new ArrayList<>();
            // 为空不过滤
            filters.add(new ScanFilter.Builder().build());
            // 开启
            ScanCallback callback = this.callback;
            // Throwing null raises a NullPointerException, which the catch below prints like any
            // other start failure.
            if (library == null) {
                throw null;
            } else if (callback == null) {
                throw new IllegalArgumentException("callback is null");
            } else {
                // Scan callbacks run on the main thread's Handler; the parsing work is moved to
                // the executor in onBatchScanResults.
                library.startScan(filters, settings, callback, new Handler(Looper.getMainLooper()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    public BleScanner() {
        init();
    }

    /**
     * Fills only fields that are still null, so start and stop can call it every time and stop
     * gets the same callback object the running scan was started with.
     */
    public final void init() {
        if (adapter == null)
            adapter = BluetoothAdapter.getDefaultAdapter();
        if (callback == null) {
            callback = new ScanCallback() {
                /**
                 * 批量刷新错误回调
                 */
                @Override
                public void onScanFailed(int errorCode) {
                    // Every registered listener receives the error code; listeners stay registered
                    // after a failure.
                    Iterator<ScanListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onError(errorCode);
                    }
                }

                /**
                 * 批量刷新扫描结果回调
                 */
                @Override
                public void onBatchScanResults(@NonNull List<ScanResult> results) {
                    // Each batch is handed to the pool as one task, so BleDevice parsing and
                    // listener calls run off the main thread.
                    results.size();
                    // 解析并通知监听者
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (ScanResult item : results) {
                                BluetoothDevice bluetoothDevice = item.getDevice();
                                byte[] scanRecord = item.getScanRecord().getBytes();
                                int rssi = item.getRssi();
                                BleDevice device;
                                // Builds each BleDevice while holding the BleDevice class lock, so
                                // pool threads construct devices one at a time.
                                synchronized (BleDevice.class) {
                                    device = new BleDevice(bluetoothDevice.getName(),
                                            bluetoothDevice.getAddress(), scanRecord);
                                    device.rssi = rssi;
                                }

                                if (debugEnabled) {
                                    device.toString();
                                }
                                // Filtering happens only when logListener is set, and it must then
                                // be a BleManager2, or the cast throws ClassCastException.
                                if (logListener != null) {
                                    BleManager2 manager = (BleManager2) logListener;
                                    DebugLog.print("debug=filter="
                                            + new com.google.gson.Gson().toJson(device));
                                    boolean matched = false;
                                    // The do-while(false) loop lets each failed check break out
                                    // with matched still false. Example: a device named U98 Pro
                                    // whose record hex string has at least 30 characters passes on
                                    // its name, even without either marker.
                                    do {
                                        if (TextUtils.isEmpty(device.getName())) {
                                            break;
                                        }

                                        if (device.scanRecord == null) {
                                            break;
                                        }

                                        String hexString = AppHelper.bytesToHex(device.scanRecord);
                                        if (hexString.length() < 30) {
                                            break;
                                        }

                                        // 处理扫描中的FF1600
                                        if (hexString.contains("FF1600")
                                                || hexString.contains("FF1700")
                                                || device.getName().contains("U98") || device.getName().contains("U78") || device.getName().contains("iwo")
                                        ) {
                                            //判断如果过滤符合 之后
                                            matched = true;
                                            break;
                                        }
                                    } while (false);
                                    // Devices that fail the filter are skipped and never reach
                                    // dispatch; with no logListener, every device is dispatched.
                                    if (!matched) {
                                        continue;
                                    }
                                }
                                dispatch(BleScanner.this, device);
                            }
                        }
                    });
                }

                /**
                 * 扫描单个结果回调
                 *
                 * @param callbackType 回调类型
                 * @param result       扫描结果
                 */
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    // Single results are not passed on; listeners hear only from
                    // onBatchScanResults.
                    result.toString();
                }
            };
        }
    }
}
