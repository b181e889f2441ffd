package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.SuccessCallback;

/**
 * Despite the name, onRequestCompleted casts this to NpBleAbsConnManager.ReadHandler and reports a read, so
 * subclasses must be ReadHandler.
 */
public abstract class ConnectCallback implements SuccessCallback {
    public UUID uuid;
    public byte[] data;

    @Override
    public void onRequestCompleted(@NonNull BluetoothDevice device) {
        NpBleAbsConnManager.ReadHandler connecting = (NpBleAbsConnManager.ReadHandler) this;
        connecting.manager.onRead(uuid, data);
    }

    public ConnectCallback(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }
}
