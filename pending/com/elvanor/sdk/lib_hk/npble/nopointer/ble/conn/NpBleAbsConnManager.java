package com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ble.BandBleManager;
import app.ble.command.ContactsTransfer;
import app.util.AppHelper;
import ble.conn.BleTask;
import ble.conn.ConnState;
import ble.conn.ReconnectListener;
import ble.conn.ReconnectTask;
import ble.conn.ScanStopTask;
import ble.conn.StateListener;
import ble.exception.BleException;
import app.ble.processor.BleCallback;
import app.ble.processor.BleDataProcessor;
import app.ble.processor.ConnectCallback;
import app.ble.processor.UuidCallback;
import app.ble.processor.WriteCallback;
import ble.scan.BleScanner;
import d.j.c.j;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

import s.a.a.a.ConnectRequest;
import s.a.a.a.DisconnectRequest;
import s.a.a.a.Request;
import s.a.a.a.SimpleRequest;
import s.a.a.a.WriteRequest;
import s.a.a.a.j0;
import s.a.a.a.m0.k;
import s.a.a.a.n0.Data;

/**
 * Connection manager built on the Nordic BleManager; subclasses handle write results,
 * notifications and reads.
 */
public abstract class NpBleAbsConnManager extends BleManager<BleCallback> {

    public ConnState connState;
    /**
     * Starts at -1 so the first advanceQueue call moves to index 0.
     */
    public int queueIndex;
    public int queueSize;
    /**
     * Once true, advanceQueue does nothing until the flag is cleared again.
     */
    public boolean queueFinished;

    public List<BleTask> requestQueue;
    public boolean reconnectEnabled;
    /**
     * Set while a connect attempt is running; connect refuses a second attempt until it is
     * cleared.
     */
    public boolean connecting;
    /**
     * Set by disconnect and by the adapter turning off, so the next link loss is reported as
     * HANDDISCONN instead of an error.
     */
    public boolean userDisconnected;
    public BluetoothGatt gatt;
    public Handler handler;
    public StateReceiver stateReceiver = null;
    public HashSet<StateListener> stateListeners;
    public HashSet<UUID> serviceUuids = null;
    public final BleManager<BleCallback>.d_2 managerScope;

    public NpBleAbsConnManager(@NonNull Context context) {
        super(context);
        queueFinished = false;
        connecting = false;
        userDisconnected = false;
        gatt = null;
        queueIndex = -1;
        queueSize = 0;
        requestQueue = new ArrayList<>();
        reconnectEnabled = true;
        handler = new Handler();
        stateListeners = new HashSet<>();
        managerScope = new ManagerScope(this);
        // The field initializer has already set this to null, so a receiver is always created
        // here.
        if (stateReceiver == null) {
            stateReceiver = new StateReceiver(null);
        }
        if (context != null) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
                filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                // Registration failures are only printed, so the manager still works without
                // adapter or ACL broadcasts.
                context.registerReceiver(stateReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Installs connectCallback; it must already be assigned by the field initializer, which
        // runs before this constructor body.
        x(connectCallback);
    }

    public class StateReceiver extends BroadcastReceiver {
        public StateReceiver(ConnListener listener) {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an adapter state change is acted on; the ACL broadcasts reach the else branch,
            // which only reads the device.
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        ((BandBleManager) NpBleAbsConnManager.this).scheduleReconnect();
                        break;
                    case BluetoothAdapter.STATE_OFF: {
                        // Marking the loss as user-initiated keeps connectCallback from scheduling
                        // a reconnect while the adapter is off.
                        userDisconnected = true;
                        connecting = false;
                        Request refreshRequest = new SimpleRequest(Request.Type.REFRESH_CACHE);
                        refreshRequest.a_4 = NpBleAbsConnManager.this;
                        refreshRequest.a();
                        BleScanner.instance.stopScan();
                        break;
                    }
                }
            } else {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                device.getName();
                device.getAddress();
            }
        }
    }

    /**
     * Runs on link loss: a loss the user asked for reports HANDDISCONN, any other clears the state
     * and schedules a reconnect.
     */
    public BleCallback connectCallback = new BleCallback() {
        @Override
        public void a(@NonNull final BluetoothDevice device) {
            device.getAddress();
            final ConnState connState;
            if (userDisconnected) {
                connState = ConnState.HANDDISCONN;
            } else {
                connecting = false;
                Request refreshRequest = new SimpleRequest(Request.Type.REFRESH_CACHE);
                refreshRequest.a_4 = NpBleAbsConnManager.this;
                refreshRequest.a();
                BandBleManager bandManager = (BandBleManager) NpBleAbsConnManager.this;
                bandManager.logDebug("连接异常");
                bandManager.connected = false;
                ContactsTransfer transfer = ContactsTransfer.instance;
                // Clears any contact transfer in progress, because it cannot resume on a new link.
                transfer.active = false;
                transfer.current = null;
                bandManager.scheduleReconnect();
                connState = ConnState.CONNEXCEPTION;
            }
            notifyState(connState);
            // Reset after notifying so only one link loss is treated as user-initiated.
            userDisconnected = false;
        }
    };

    /**
     * Listeners are called in HashSet order, which is not fixed.
     */
    public final void notifyState(ConnState state) {
        connState = state;
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(state);
        }
    }

    public void writeData(UUID uuid_service, UUID uuid_write, byte[] data) throws BleException {
        BluetoothGattCharacteristic characteristic = AppHelper.findCharacteristic(gatt, uuid_service, uuid_write);
        // Always overrides the characteristic's write type with write-without-response.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        writeCharacteristic(characteristic);
    }

    public final void writeCharacteristic(final BluetoothGattCharacteristic characteristic) {
        final UUID uuid = characteristic.getUuid();
        final byte[] data = characteristic.getValue();
        WriteRequest request = new WriteRequest(Request.Type.WRITE, characteristic, data,
                0, data != null ? data.length : 0,
                characteristic.getWriteType());
        request.a_4 = this;
        request.j = new UuidCallback(uuid) {
            @Override
            public void onNotify(@NonNull BluetoothDevice device, @NonNull Data event, UUID uuid) {
                uuid.toString();
                AppHelper.bytesToHex(event.d_3);
            }
        };
        request.e = new s.a.a.a.m0.a() {
            @Override
            public void a(@NonNull BluetoothDevice device) {
                onWriteResult(uuid, data);
            }
        };
        request.f = new ConnectCallback(uuid, data) {};
        request.g = new WriteCallback(uuid, data) {};
        request.a();
    }

    public abstract void onWriteResult(UUID uuid, byte[] data);

    public abstract void onNotify(UUID uuid, byte[] data, int stateType);

    public void registerNotify(final UUID service, final UUID characteristic) throws BleException {
        BluetoothGattCharacteristic ch = AppHelper.findCharacteristic(gatt, service, characteristic);
        // Reuses the callback entry already stored for this characteristic and replaces its
        // handlers.
        j0 cback = x.get(ch);
        if (cback == null) {
            cback = new j0();
            x.put(ch, cback);
        }
        cback.b = null;
        cback.c = null;
        cback.a = null;
        cback.d = null;
        cback.b = new BleDataProcessor(characteristic) {};
    }

    public void onReady() {

    }

    public abstract void onRead(UUID uuid, byte[] data);

    public void connect(String mac_address) {
        Context context = this.e_2;
        if (context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null && bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled()) {
                List<BluetoothDevice> devices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
                for (BluetoothDevice device : devices) {
                    device.getAddress();
                    device.getName();
                }
            }
        }
        // Connects only when the adapter is on, the m flag is false, no attempt is running, and
        // the MAC is six uppercase hex pairs joined by colons, for example "AA:BB:CC:00:11:22".
        final boolean b = BluetoothAdapter.getDefaultAdapter().isEnabled() && !m
                && !TextUtils.isEmpty(mac_address) && mac_address.matches("^[A-F0-9]{2}(:[A-F0-9]{2}){5}$")
                && !connecting;
        if (!b) {
            return;
        }
        userDisconnected = false;
        final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac_address);
        if (device != null) {
            connecting = true;
            new j().f(new String[]{device.getAddress(), device.getName()});
            userDisconnected = false;
            // a device with a known name is connected directly, otherwise it is scanned for first
            if (!TextUtils.isEmpty(device.getName())) {
                // On these brands a 15 s scan runs next to the direct connect.
                if (Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("VIVO")) {
                    BleScanner.instance.startScan();
                    handler.postDelayed(new ScanStopTask(NpBleAbsConnManager.this), 15000L);
                }
                ConnectRequest request = k(device);
                // Sets the request's p, q and r fields to 3, 300 and false before submitting it.
                request.p = 3;
                request.q = 300;
                request.r = false;
                request.a();
            } else {
                // With no cached name, the device is found by scanning first, and ReconnectTask
                // runs after 15 s.
                notifyState(ConnState.CONNECTING);
                reconnectEnabled = true;
                BleScanner scanner = BleScanner.instance;
                ReconnectListener listener = new ReconnectListener(NpBleAbsConnManager.this, device);
                // Checks membership first so a repeated connect does not register the listener
                // twice.
                if (!scanner.listeners.contains(listener)) {
                    scanner.listeners.add(listener);
                }
                BleScanner.instance.startScan();
                handler.postDelayed(new ReconnectTask(NpBleAbsConnManager.this, device), 15000L);
            }
        }
    }

    public void disconnect() {
        // The flags are set even when there is nothing to close, so a later link loss still reads
        // as user-initiated.
        userDisconnected = true;
        connecting = false;
        if (gatt != null && m) {
            DisconnectRequest request = new DisconnectRequest(Request.Type.DISCONNECT);
            request.a_4 = this;
            request.l = f_2;
            request.j = this;
            request.a();
        }
    }

    public WriteRequest createWriteRequest(UUID uuid_service, UUID uuid_write, byte[] msg, int offset, int length, k requestCallback) throws BleException {
        BluetoothGattCharacteristic characteristic = AppHelper.findCharacteristic(gatt, uuid_service, uuid_write);
        // Unlike writeData, keeps the characteristic's own write type.
        WriteRequest request = new WriteRequest(Request.Type.WRITE, characteristic, msg,
                offset, length, characteristic.getWriteType());
        request.a_4 = this;
        request.l = WriteRequest.s;
        request.k = requestCallback;

        return request;
    }

    /**
     * Moves to the next queued task and marks the queue finished once the index reaches queueSize.
     */
    public void advanceQueue() {
        if (queueFinished)
            return;
        queueIndex++;
        if ((queueIndex) < queueSize) {
            requestQueue.get(queueIndex);
        } else {
            queueFinished = true;

        }
    }

    @Override
    public void u(int priority, @NonNull String message) {}
}
