package com.band.sdk.ble.scan.device.bean;

import java.util.Arrays;
import java.util.Objects;

/**
 * A band found by a scan or stored as the bound device; two devices with the same MAC are equal.
 */
public class BleDevice {
    public String name;
    public String mac;
    public int rssi;
    public byte[] scanRecord;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public BleDevice(String name, String mac, byte[] scanRecord) {
        this(name, mac);
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public boolean equals(Object o) {
        // Only the MAC counts. Name, RSSI and scan record are ignored, so a rescan of the same
        // band equals its stored entry.
        return o instanceof BleDevice && Objects.equals(mac, ((BleDevice) o).mac);
    }

    @Override
    public int hashCode() {
        // Hashed on the MAC alone to agree with equals. A null MAC hashes to 0.
        return Objects.hashCode(mac);
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", mac=" + mac + ", rssi=" + rssi + ", scanRecord=" + Arrays.toString(scanRecord) + "}";
    }
}
