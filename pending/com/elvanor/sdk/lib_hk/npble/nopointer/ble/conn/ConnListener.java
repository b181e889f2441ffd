package com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn;

import s.a.a.a.m0.e;

/**
 * Marker type for the e interface; it adds no members.
 */
public class ConnListener implements e {
}
