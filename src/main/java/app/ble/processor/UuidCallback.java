/*
 * Turns Nordic's DataSentCallback into an abstract onNotify that also receives the UUID stored at
 * construction. Each sent-data event is passed on with its device and data unchanged.
 */
package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public abstract class UuidCallback implements DataSentCallback {
    public UUID uuid;
    public UuidCallback(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
        onNotify(device, data, this.uuid);
    }

    public abstract void onNotify(@NonNull BluetoothDevice device, @NonNull Data data, UUID uuid);
}
