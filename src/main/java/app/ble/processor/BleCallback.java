package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

/**
 * Connection observer of the manager; the steps before and around a connect do nothing unless
 * overridden.
 */
public interface BleCallback extends ConnectionObserver {
    @Override
    default void onDeviceConnecting(@NonNull BluetoothDevice device) {}

    @Override
    default void onDeviceConnected(@NonNull BluetoothDevice device) {}

    @Override
    default void onDeviceDisconnecting(@NonNull BluetoothDevice device) {}
}
