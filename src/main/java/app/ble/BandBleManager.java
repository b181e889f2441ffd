/*
 * Connection manager for the band over BLE, kept as one instance built on the application context
 * with notification turned on for the notify characteristic. Commands leave through three write
 * paths: writeCommandDirect, writeCommand and writeCommandIfIdle. Each write result arms a timeout
 * in the shared BleDataProcessor. Incoming data in onRead is dispatched on its first byte to step,
 * image, contact and timeout-clearing handlers. isSyncing, shared with the processor, blocks
 * writeCommandIfIdle during a history sync, and startReconnectTimer schedules a reconnect to the
 * device saved in the database.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import app.ble.command.ContactsTransfer;
import app.ble.remind.ImageTransfer;
import app.ble.event.StepUtil;
import app.util3.DeviceUtil;
import ble.exception.BleException;
import com.band.sdk.ble.scan.device.bean.BleDevice;
import ble.conn.ServiceInfo;
import ble.scan.BleScanner;
import app.ble.profile.BleUuids;
import app.util.AppHelper;
import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BandBleManager extends NpBleAbsConnManager implements BleUuids {

    /**
     * Set only by getInstance in the shown code; public and non-final, so other code can read or
     * overwrite it directly.
     */
    public static BandBleManager instance = null;
    public boolean needReconnect = false;
    public BleScanner scanner;
    /**
     * Built with this manager, so the processor's requests and retries go back through this same
     * connection.
     */
    public BleDataProcessor dataProcessor = null;
    /**
     * True while a history sync runs and cleared by BleDataProcessor after its last phase. While
     * set, writeCommandIfIdle drops commands and onTimeout moves the sync on instead of stopping.
     */
    public boolean isSyncing = false;
    /**
     * Kept so startReconnectTimer can cancel an earlier pending reconnect.
     */
    public Disposable timerDisposable;

    public BandBleManager(Context context) {
        super(context);
        dataProcessor = new BleDataProcessor(this);
        scanner = BleScanner.instance;
    }

    public static synchronized BandBleManager getInstance() {
        if (instance == null) {
            synchronized (BandBleManager.class) {
                if (instance == null) {
                    instance = new BandBleManager(BaseApplication.Companion.getContext());
                    // Notification is enabled on the notify characteristic once, at first creation.
                    instance.setNotifyOn(notifyUuid);
                }
            }
        }
        return instance;
    }

    @Override
    public void log(int loggingLevel, @NonNull String message) {
        Logger.d("BleManager log : " + message);
    }


    @Override
    public void onNotify(UUID uuid, byte[] data, int status) {
        logDebug("写失败的数据>>>: " + AppHelper.bytesToHex(data));
    }

    /**
     * Writes through writeData with no connected check; a BleException is only printed and the
     * command is lost.
     */
    public void writeCommandDirect(byte[] data){
        try {
            writeData(serviceUuid, writeUuid, data);
        } catch (BleException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRead(UUID uuid, byte[] data) {
        logDebug("写成功的数据>>>: " + AppHelper.bytesToHex(data));
        if (data == null || data.length < 1) {
            return;
        }
        // Masked with 0xFF so the first byte compares as an unsigned value from 0 to 255 rather
        // than a negative int.
        int commandKey = data[0] & 0xFF;
        switch (commandKey) {
            case 19:
                StepUtil.instance.receiveData(data);
                break;
            case 49:
            case 20:
            case 96:
                // These keys only cancel the pending write timeout and reset the retry counter;
                // their payload is not processed here.
                dataProcessor.clearTimeout();
                break;
            case 104:
                // Image packets are paced by acknowledgment: each key 104 reply sends the next
                // packet, but only while a transfer is marked as sending.
                if (ImageTransfer.instance.sending) {
                    ImageTransfer.instance.sendNextPacket();
                }
                break;
            case 102://同步联系人
                dataProcessor.clearTimeout();
                // The fourth byte is the contact action. A value of 1 sends the next contact; any
                // other value ends the chain after the timeout has been cleared.
                int action = AppHelper.bytesToInt(data[3]);
                if(action == 1){//继续同步
                    Logger.e("下一个联系人");
                    ContactsTransfer.instance.sendNext();
                }
                break;
        }
    }

    public void logDebug(String message) {
        Logger.d("debug ble " + message);
    }

    /**
     * Uses WRITE_TYPE_DEFAULT, an acknowledged write, through writeCharacteristic. It returns
     * silently when not connected, and a BleException from the lookup or the write is only
     * printed.
     */
    public void writeCommand(byte[] data) {
        logDebug("准备写指令<<<" + AppHelper.bytesToHex(data));
        if (!connected) {
            logDebug(">不在连接状态，不响应");
            return;
        }
        try {
            BluetoothGattCharacteristic characteristic = AppHelper.findCharacteristic(gatt, serviceUuid, writeUuid);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);
            writeCharacteristic(characteristic);
        } catch (BleException e) {
            e.printStackTrace();
        }
    }

    public void writeCommandIfIdle(byte[] data) {
        logDebug("准备写指令<<<" + AppHelper.bytesToHex(data));
        if (!connected) {
            logDebug(">不在连接状态，不响应");
            return;
        }
        // During a sync the command is dropped, not queued. A toast is posted to the main thread
        // unless the first byte is 1, in which case the command is dropped silently.
        if (isSyncing) {
            if (AppHelper.bytesToInt(data[0]) != 1) {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            AppHelper.showToastResource(R.string.current_is_sync_data);
                        });
            }
        } else {
            try {
                writeData(serviceUuid, writeUuid, data);
            } catch (BleException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 蓝牙自动连接已保存的设备
     */
    public void reconnectBoundDevice(Long aLong) throws Throwable {
        // The Long argument is the timer tick and is ignored; a connect happens only when a saved
        // device exists and has a non-empty MAC.
        BleDevice device = DBHelper.getInstance().readBleDevice(DeviceUtil.getDeviceId());
        if (device != null) {
            if (!TextUtils.isEmpty(device.mac)) {
                connect(device.mac);
            }
        }
    }

    /**
     * 3秒后重新连接已保存的设备
     */
    public final void startReconnectTimer() {
        // Any pending timer is disposed first, so repeated calls leave one reconnect scheduled
        // 3000 ms after the last call.
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.timerDisposable.dispose();
        }
        // Runs on the io scheduler; no error consumer is given, so a Throwable from
        // reconnectBoundDevice goes to RxJava's global error handler.
        this.timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(this::reconnectBoundDevice);
    }

    @Override
    public void onWriteResult(UUID uuid, byte[] data) {
        if(dataProcessor!=null){
            // Keys 113 and 102 get no timeout, so a lost reply to them is never resent.
            int commandKey = AppHelper.bytesToInt(data[0]);
            //这两类指令不设置超时重发
            if (commandKey != 113 && commandKey != 102) {
                // Clearing all callbacks first leaves at most one timeout pending, so only the
                // most recently written command is watched.
                dataProcessor.handler.removeCallbacksAndMessages(null);
                // The command's hex string becomes the request name, which serves both as the
                // retry-map key and as the resend payload. 4000 is read back through getCode as
                // the delay in milliseconds.
                dataProcessor.currentRequest = new ServiceInfo(AppHelper.bytesToHex(data),4000);
                Logger.e("BleDataProcessor-onBeforeWriteData 超时===>"+dataProcessor.currentRequest.getName());
                dataProcessor.currentRequest.setRetries(1);
                // Allows one retry per command name; checkWriteTimeout gives up once its counter
                // goes above this value.
                dataProcessor.retryCounts.put(dataProcessor.currentRequest.getName(),1);
                dataProcessor.handler.postDelayed(() ->  dataProcessor.checkWriteTimeout(), dataProcessor.currentRequest.getCode());
            }
        }

    }

}
