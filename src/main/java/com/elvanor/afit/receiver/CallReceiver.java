/*
 * Subclasses PhoneCallReceiver without adding or overriding anything.
 */
package com.elvanor.afit.receiver;

import app.call.PhoneCallReceiver;

public class CallReceiver extends PhoneCallReceiver {
}
