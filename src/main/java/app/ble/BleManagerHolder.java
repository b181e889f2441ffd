package app.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.WriteProgressCallback;

/**
 * Holds the manager for use as the write progress callback of a split write; packet progress is
 * not reported.
 */
public class BleManagerHolder implements WriteProgressCallback {
    public final BandBleManager manager;
    public BleManagerHolder(BandBleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPacketSent(@NonNull BluetoothDevice device, @NonNull byte[] data, int index) {
    }
}
