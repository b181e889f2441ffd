/*
 * Three UUIDs for a service and its notify and write characteristics, differing only in their
 * first group.
 */
package app.ble.profile;

import java.util.UUID;

public interface BleUuids {//蓝牙通用
    UUID serviceUuid = UUID.fromString("6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E");
    UUID notifyUuid = UUID.fromString("6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E");
    UUID writeUuid = UUID.fromString("6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E");
}
