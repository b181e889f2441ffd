/*
 * Names the band's connection states, from connecting and connected to disconnected.
 */
package app.common;

public enum ConnectState {
    Connected,
    ConnectFailed,
    Disconnect,
    Connecting,
    HandDisconnected
}
