/*
 * Relays Bluetooth adapter on and off changes to the app's RxBus under one event key, with the new
 * state as an int payload.
 */
package com.elvanor.afit.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ble.notify.RxBus;
import com.orhanobut.logger.Logger;

public final class BtReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent gives a null action, which the equals check below rejects.
        String action = intent == null ? null : intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing extra is read as STATE_OFF and treated as an off event.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            // Only the final ON and OFF states are posted, so the turning-on and turning-off
            // states are ignored.
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    Logger.e("BtReceiver-onReceive: off");
                    RxBus.getInstance().post("APP_BLUETOOTH_STATE_CHANGED__INT", BluetoothAdapter.STATE_OFF);
                    break;

                case BluetoothAdapter.STATE_ON:
                    Logger.e("BtReceiver-onReceive: on");
                    RxBus.getInstance().post("APP_BLUETOOTH_STATE_CHANGED__INT", BluetoothAdapter.STATE_ON);
                    break;
            }
        }

    }

}
