/*
 * Callbacks for an image transfer: fractional progress, then completion.
 */
package app.ble.remind;

public interface TransferListener {
    void onProgress(float progress);
    void onFinish();

}
