/*
 * UuidCallback whose onNotify only evaluates uuid.toString(). The constructor does not keep the
 * manager it is given, and a null uuid throws NullPointerException.
 */
package ble.conn;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import java.util.UUID;

import app.ble.processor.UuidCallback;
import no.nordicsemi.android.ble.data.Data;

public class NotifyCallback extends UuidCallback {
    public NotifyCallback(NpBleAbsConnManager manager, UUID uuid) {
        super(uuid);
    }

    @Override
    public void onNotify(@NonNull BluetoothDevice device, @NonNull Data data, UUID uuid) {
        uuid.toString();
    }
}
