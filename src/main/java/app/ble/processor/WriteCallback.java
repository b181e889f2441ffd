package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.FailCallback;

/**
 * onRequestFailed casts this to NpBleAbsConnManager.WriteHandler, so every subclass must be one, or a
 * ClassCastException is thrown.
 */
public abstract class WriteCallback implements FailCallback {
    public UUID uuid;
    public byte[] data;

    public WriteCallback(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public void onRequestFailed(@NonNull BluetoothDevice device, int result) {
        NpBleAbsConnManager.WriteHandler state = (NpBleAbsConnManager.WriteHandler) this;
        // result is passed through unchanged together with the stored uuid and data.
        state.manager.onNotify(uuid, data, result);
    }
}
