/*
 * Callback that IBaseBand.syncContacts accepts; it reports readiness, integer progress and finish.
 */
package com.elvanor.basic;

public interface IContactsTransportCallback {
    void onReady();

    void onFinish();

    void onProgress(int progress);
}
