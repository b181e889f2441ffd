package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import java.util.UUID;

/**
 * a casts this to NpBleAbsConnManager.WriteHandler, so every subclass must be one, or a
 * ClassCastException is thrown.
 */
public abstract class WriteCallback implements s.a.a.a.m0.e {
    public UUID uuid;
    public byte[] data;

    public WriteCallback(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public void a(@NonNull BluetoothDevice device, int result) {
        NpBleAbsConnManager.WriteHandler state = (NpBleAbsConnManager.WriteHandler) this;
        // result is passed through unchanged together with the stored uuid and data.
        state.manager.onWrite(uuid, data, result);
    }
}
