/*
 * Callback that receives each new ConnState value when the connection state changes.
 */
package ble.conn;

public interface StateListener {
    void onStateChanged(ConnState state);
}
