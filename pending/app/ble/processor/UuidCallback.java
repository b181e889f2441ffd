package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Adapts the library notify callback so onNotify also receives the UUID this callback was made
 * for.
 */
public abstract class UuidCallback implements s.a.a.a.m0.d_2 {
    public UUID uuid;
    public UuidCallback(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void a(@NonNull BluetoothDevice device, @NonNull s.a.a.a.n0.a data) {
        onNotify(device, data, this.uuid);
    }

    public abstract void onNotify(@NonNull BluetoothDevice device, @NonNull s.a.a.a.n0.a data, UUID uuid);
}
