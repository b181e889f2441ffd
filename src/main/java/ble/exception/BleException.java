package ble.exception;

/**
 * Thrown when the GATT link, service or characteristic needed for a BLE operation is missing.
 */
public class BleException extends Exception {
    /**
     * Checked, so every caller must handle or declare it.
     */
    public BleException(String message) {
        super(message);
    }
}
