/*
 * Abstract BLE connection manager built on the Nordic BleManager: it connects to a device by MAC,
 * keeps connected, connecting and userDisconnected flags, and pushes each ConnState to the
 * registered StateListeners. The constructor registers StateReceiver for adapter and ACL
 * broadcasts and installs connectCallback as the connection observer. connect either enqueues a
 * direct connection or starts a scan with timed tasks. After discovery, ManagerScope stores the
 * GATT and enables notifications on the characteristic chosen by setNotifyOn. The adapter-on and
 * unexpected-disconnect paths cast this to BandBleManager, so instances reaching them must be that
 * subclass.
 */
package com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;

public abstract class NpBleAbsConnManager extends BleManager {

    /**
     * Last state passed to notifyState; null until the first notification.
     */
    public ConnState connState;
    /**
     * Cursor for advanceQueue; starts at -1 so the first call moves it to 0.
     */
    public int queueIndex;
    /**
     * Bound for queueIndex; it starts at 0, so with that value the first advanceQueue call marks
     * the queue finished at once.
     */
    public int queueSize;
    public boolean queueFinished;

    /**
     * Tasks indexed by queueIndex in advanceQueue.
     */
    public List<BleTask> requestQueue;
    /**
     * Set to true in the constructor and again whenever connect takes the scan path.
     */
    public boolean waitReconnect;
    /**
     * Set once the device is ready and cleared on every disconnect; connect refuses while it is set.
     */
    public boolean connected;
    /**
     * True from the moment connect commits to an attempt until the device is ready, fails, drops
     * unexpectedly, the adapter turns off or disconnectDevice runs; connect refuses while it is
     * set.
     */
    public boolean connecting;
    /**
     * Marks a disconnect as requested (by disconnectDevice or the adapter turning off) so
     * onDeviceDisconnected reports HANDDISCONN instead of starting a reconnect; connect and every
     * disconnect callback reset it.
     */
    public boolean userDisconnected;
    /**
     * Filled by ManagerScope on service discovery and cleared when the services are invalidated;
     * writeData, registerNotify and createWriteRequest look characteristics up in it.
     */
    public BluetoothGatt gatt;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this manager; used for the 15-second scan tasks.
     */
    public Handler handler;
    public StateReceiver stateReceiver = null;
    /**
     * A HashSet, so a listener added twice is called once per state change and the call order is
     * unspecified.
     */
    public HashSet<StateListener> stateListeners;
    public HashSet<UUID> serviceUuids = null;
    /**
     * Characteristic whose notifications are registered each time the services are discovered.
     */
    public UUID notifyCharacteristic;

    public NpBleAbsConnManager(@NonNull Context context) {
        super(context);
        queueFinished = false;
        connecting = false;
        userDisconnected = false;
        gatt = null;
        queueIndex = -1;
        queueSize = 0;
        requestQueue = new ArrayList<>();
        waitReconnect = true;
        handler = new Handler();
        stateListeners = new HashSet<>();
        if (stateReceiver == null) {
            stateReceiver = new StateReceiver(null);
        }
        // Listens for the adapter turning on or off and for ACL link changes; a registration
        // failure is printed and swallowed so construction still completes.
        if (context != null) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
                filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                context.registerReceiver(stateReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // connectCallback is already set here, because field initializers run right after super
        // returns and before the rest of this constructor body.
        setConnectionObserver(connectCallback);
    }

    @NonNull
    @Override
    protected BleManagerGattCallback getGattCallback() {
        // Called by the BleManager constructor, before the fields of this class are set.
        return new ManagerScope(this);
    }

    /**
     * GATT callback of the given manager, kept as outer: it hands the manager the discovered GATT
     * and registers the notification set by setNotifyOn.
     */
    public static class ManagerScope extends BleManagerGattCallback {

        public final NpBleAbsConnManager outer;

        public ManagerScope(NpBleAbsConnManager manager) {
            this.outer = manager;
        }

        @Override
        protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            // Keeps the GATT for later lookups; returning true accepts the device whatever
            // services it offers.
            outer.gatt = gatt;
            return true;
        }

        @Override
        protected void initialize() {
            // The characteristic set by setNotifyOn is looked up in every discovered service.
            for (BluetoothGattService service : outer.gatt.getServices()) {
                // A match in several services registers a notification in each; a BleException
                // from one is printed and the loop continues with the next service.
                if (service.getCharacteristic(outer.notifyCharacteristic) != null) {
                    try {
                        outer.registerNotify(service.getUuid(), outer.notifyCharacteristic);
                    } catch (BleException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onServicesInvalidated() {
            // Drops the GATT reference once its services are no longer valid.
            outer.gatt = null;
        }
    }

    /**
     * Inner class so it can reach the manager's flags; the listener argument is ignored.
     */
    public class StateReceiver extends BroadcastReceiver {
        public StateReceiver(ConnListener listener) {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR, which matches neither case, as do the intermediate
                // turning-on and turning-off states.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    // Adapter back on: the BandBleManager subclass starts its reconnect timer.
                    case BluetoothAdapter.STATE_ON:
                        ((BandBleManager) NpBleAbsConnManager.this).startReconnectTimer();
                        break;
                    case BluetoothAdapter.STATE_OFF: {
                        // Marks the drop as requested so that, if onDeviceDisconnected follows, it
                        // reports HANDDISCONN and does not start the reconnect timer.
                        userDisconnected = true;
                        connecting = false;
                        // Enqueues a GATT cache refresh and stops any running scan.
                        refreshDeviceCache().enqueue();
                        BleScanner.instance.stopScan();
                        break;
                    }
                }
            } else {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // ACL broadcasts without a device are ignored.
                if (device == null) {
                    return;
                }
                device.getName();
                device.getAddress();
            }
        }
    }

    public BleCallback connectCallback = new BleCallback() {
        @Override
        public void onDeviceReady(@NonNull BluetoothDevice device) {
            // Clears the attempt, marks the link up and notifies CONNECTED before the onReady hook
            // runs, so listeners see the state first.
            connecting = false;
            connected = true;
            notifyState(ConnState.CONNECTED);
            onReady();
        }

        @Override
        public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
            // A failed attempt only clears connecting; the connected flag is left as it was.
            connecting = false;
            notifyState(ConnState.CONNFAILURE);
        }

        @Override
        public void onDeviceDisconnected(@NonNull final BluetoothDevice device, int reason) {
            device.getAddress();
            final ConnState connState;
            // A requested disconnect only clears connected and reports HANDDISCONN; connecting was
            // already cleared by disconnectDevice or the adapter-off handler.
            if (userDisconnected) {
                connected = false;
                connState = ConnState.HANDDISCONN;
            } else {
                connecting = false;
                // Unexpected drop: refresh the cache, clear connected, reset the transfer state on
                // the shared ContactsTransfer, and start the reconnect timer before reporting
                // CONNEXCEPTION.
                refreshDeviceCache().enqueue();
                BandBleManager bandManager = (BandBleManager) NpBleAbsConnManager.this;
                bandManager.logDebug("连接异常");
                bandManager.connected = false;
                ContactsTransfer transfer = ContactsTransfer.instance;
                transfer.transferring = false;
                transfer.contacts = null;
                bandManager.startReconnectTimer();
                connState = ConnState.CONNEXCEPTION;
            }
            notifyState(connState);
            // Reset after notifying, so the next disconnect counts as unexpected unless a caller
            // sets the flag again.
            userDisconnected = false;
        }
    };

    /**
     * Stores the state, then calls each listener synchronously on the calling thread; a listener
     * must not add or remove listeners from within the callback, as that would break the HashSet
     * iteration.
     */
    public final void notifyState(ConnState state) {
        connState = state;
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(state);
        }
    }

    public void writeData(UUID uuid_service, UUID uuid_write, byte[] data) throws BleException {
        BluetoothGattCharacteristic characteristic = AppHelper.findCharacteristic(gatt, uuid_service, uuid_write);
        // Forces write-without-response and stores the bytes in the characteristic before the
        // call, because the one-argument writeCharacteristic reads both the value and the write
        // type back from it.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        writeCharacteristic(characteristic);
    }

    /**
     * Write success callback that reports the written bytes to onRead.
     */
    public class ReadHandler extends ConnectCallback {
        public final NpBleAbsConnManager manager = NpBleAbsConnManager.this;

        public ReadHandler(UUID uuid, byte[] data) {
            super(uuid, data);
        }
    }

    /**
     * Write failure callback that reports the bytes and the reason to onNotify.
     */
    public class WriteHandler extends WriteCallback {
        public final NpBleAbsConnManager manager = NpBleAbsConnManager.this;

        public WriteHandler(UUID uuid, byte[] data) {
            super(uuid, data);
        }
    }

    /**
     * Notification callback that hands the received data to BleDataProcessor with this manager.
     */
    public class DataCallback extends BleDataProcessor {
        public DataCallback(UUID uuid) {
            super(uuid);
        }

        public NpBleAbsConnManager getManager() {
            return NpBleAbsConnManager.this;
        }
    }

    public final void writeCharacteristic(final BluetoothGattCharacteristic characteristic) {
        // Read once here and shared by every callback attached below.
        final UUID uuid = characteristic.getUuid();
        final byte[] data = characteristic.getValue();
        // A null value is written as an empty range with offset 0 and length 0; a 20-byte value
        // gives offset 0 and length 20.
        WriteRequest request = writeCharacteristic(characteristic, data,
                0, data != null ? data.length : 0,
                characteristic.getWriteType());
        request.with(new UuidCallback(uuid) {
            @Override
            public void onNotify(@NonNull BluetoothDevice device, @NonNull Data event, UUID uuid) {
                uuid.toString();
                AppHelper.bytesToHex(event.getValue());
            }
        });
        // onWriteResult fires when the request starts executing, before the write completes, with
        // the captured bytes.
        request.before(new BeforeCallback() {
            @Override
            public void onRequestStarted(@NonNull BluetoothDevice device) {
                onWriteResult(uuid, data);
            }
        });
        // Success goes to ReadHandler and failure to WriteHandler; enqueue only adds the request
        // to the manager's queue, so this method returns before the write runs.
        request.done(new ReadHandler(uuid, data));
        request.fail(new WriteHandler(uuid, data));
        request.enqueue();
    }

    /**
     * Called from the before callback of each request built by writeCharacteristic.
     */
    public abstract void onWriteResult(UUID uuid, byte[] data);

    public abstract void onNotify(UUID uuid, byte[] data, int stateType);

    public void registerNotify(final UUID service, final UUID characteristic) throws BleException {
        BluetoothGattCharacteristic ch = AppHelper.findCharacteristic(gatt, service, characteristic);
        // Reuses the callback entry already stored for this characteristic and replaces its
        // handler.
        setNotificationCallback(ch).with(new DataCallback(characteristic));
        // The handler is attached before the enable request is queued, so notifications arriving
        // right after enabling already have a receiver.
        enableNotifications(ch).enqueue();
    }

    /**
     * Only read in ManagerScope.initialize, so it must be set before the services are discovered
     * to take effect on that connection.
     */
    public void setNotifyOn(UUID uuid) {
        notifyCharacteristic = uuid;
    }

    /**
     * Hook run after CONNECTED has been sent to the listeners; empty by default.
     */
    public void onReady() {

    }

    public abstract void onRead(UUID uuid, byte[] data);

    public void connect(String mac_address) {
        Context context = getContext();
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
        // Connects only when the adapter is on, the connected flag is false, no attempt is running, and
        // the MAC is six uppercase hex pairs joined by colons, for example "AA:BB:CC:00:11:22".
        final boolean b = BluetoothAdapter.getDefaultAdapter().isEnabled() && !connected
                && !TextUtils.isEmpty(mac_address) && mac_address.matches("^[A-F0-9]{2}(:[A-F0-9]{2}){5}$")
                && !connecting;
        // Rejection is silent and notifies no state, so an address such as "aa:bb:cc:00:11:22"
        // just does nothing.
        if (!b) {
            return;
        }
        userDisconnected = false;
        final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac_address);
        if (device != null) {
            // Set before either path so a second connect call is refused until a callback or
            // disconnectDevice clears it.
            connecting = true;
            new Gson().toJson(new String[]{device.getAddress(), device.getName()});
            userDisconnected = false;
            // a device with a known name is connected directly, otherwise it is scanned for first
            if (!TextUtils.isEmpty(device.getName())) {
                // On these two brands a scan runs alongside the direct connection, and
                // ScanStopTask is posted to end it after 15000 ms.
                if (Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("VIVO")) {
                    BleScanner.instance.startScan();
                    handler.postDelayed(new ScanStopTask(NpBleAbsConnManager.this), 15000L);
                }
                // Three retries 300 ms apart, without auto-connect.
                connect(device).retry(3, 300).useAutoConnect(false).enqueue();
            } else {
                // Unnamed device: report CONNECTING, register a ReconnectListener with the scanner
                // unless an equal one is present, scan, and post ReconnectTask to run after 15
                // seconds.
                notifyState(ConnState.CONNECTING);
                waitReconnect = true;
                BleScanner scanner = BleScanner.instance;
                ReconnectListener listener = new ReconnectListener(NpBleAbsConnManager.this, device);
                if (!scanner.listeners.contains(listener)) {
                    scanner.listeners.add(listener);
                }
                BleScanner.instance.startScan();
                handler.postDelayed(new ReconnectTask(NpBleAbsConnManager.this, device), 15000L);
            }
        }
    }

    public void disconnectDevice() {
        userDisconnected = true;
        connecting = false;
        // The flags change even when no link exists; the disconnect request is queued only with a
        // GATT and the connected flag set, and otherwise userDisconnected stays true until the
        // next connect.
        if (gatt != null && connected) {
            disconnect().enqueue();
        }
    }

    public WriteRequest createWriteRequest(UUID uuid_service, UUID uuid_write, byte[] msg, int offset, int length, WriteProgressCallback requestCallback) throws BleException {
        BluetoothGattCharacteristic characteristic = AppHelper.findCharacteristic(gatt, uuid_service, uuid_write);
        // Uses the characteristic's current write type rather than forcing one, unlike writeData.
        WriteRequest request = writeCharacteristic(characteristic, msg,
                offset, length, characteristic.getWriteType());
        // Split into MTU-sized packets, reporting each packet to requestCallback.
        request.split(requestCallback);

        // The request is returned unqueued; the caller must enqueue it.
        return request;
    }

    public void advanceQueue() {
        if (queueFinished)
            return;
        // Example: with queueSize 2, starting from index -1, the calls visit 0 and 1, and the
        // third call sets queueFinished; later calls return at once.
        queueIndex++;
        if ((queueIndex) < queueSize) {
            requestQueue.get(queueIndex);
        } else {
            queueFinished = true;

        }
    }

    /**
     * Drops every log message from the library.
     */
    @Override
    public void log(int priority, @NonNull String message) {}
}
