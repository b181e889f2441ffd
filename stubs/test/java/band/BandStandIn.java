package band;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import app.ble.profile.BleUuids;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the smart band, a BLE device, which is not rebuilt. Through Robolectric's Bluetooth
 * shadows it offers the band's GATT service (BleUuids: write FC20, notify FC21 with its 0x2902
 * descriptor), accepts the app's connection, records every packet the app writes to FC20, and
 * hands the app, as FC21 notifications, the bytes its caller gives. It makes up no data of its own.
 * Tests that use it run with {@code @Config(shadows = BandStandIn.Gatt.class)}.
 */
public class BandStandIn {
    private final String mac;
    private final BluetoothGattService service = new BluetoothGattService(BleUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    // notifications must go out on this same object: the BLE library keys its callbacks by it
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleUuids.notifyUuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private BluetoothGatt gatt;

    /** The band with this address and advertised name, in range of a phone whose Bluetooth is on. */
    public BandStandIn(String mac, String name) {
        this.mac = mac;
        service.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // The band answers a connect: once the app has its BluetoothGatt, the link comes up.
        shadowOf(device).setGattConnectionInterceptor(newGatt -> {
            gatt = newGatt;
            shadow().addDiscoverableService(service);
            new Handler(Looper.getMainLooper()).post(() -> shadow().notifyConnection(mac));
        });
    }

    private Gatt shadow() {
        return Shadow.extract(gatt);
    }

    /** Every packet the app has written to FC20, oldest first. */
    public List<byte[]> written() {
        return gatt == null ? new ArrayList<>() : shadow().written;
    }

    /** Sends these bytes to the app as a notification on FC21. */
    public void send(byte[] bytes) {
        shadow().getGattCallback().onCharacteristicChanged(gatt, notify, bytes);
    }

    /** The band drops the link. */
    public void disconnect() {
        shadow().notifyDisconnection(mac);
    }

    /** BluetoothGatt shadow that keeps each packet written, not only the latest. */
    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {
        final List<byte[]> written = new ArrayList<>();

        @Implementation
        @Override
        protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
            int result = super.writeCharacteristic(characteristic, value, writeType);
            if (result == BluetoothGatt.GATT_SUCCESS) {
                written.add(value.clone());
            }
            return result;
        }
    }
}
