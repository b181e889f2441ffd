package app.ble.processor;

/**
 * Marker interface with no methods.
 */
public interface BleCallback {}
