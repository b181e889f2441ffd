package com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn;

import no.nordicsemi.android.ble.callback.FailCallback;

/**
 * Marker type for the FailCallback interface; it adds no members.
 */
public abstract class ConnListener implements FailCallback {
}
