package app.sdk.core.init;

import android.content.Context;

import app.ble.BandBleManager;

/**
 * Band SDK start-up, run once from BaseApplication.onCreate (which swallows its failures).
 */
public final class SdkInitializer {
    public static final SdkInitializer instance = new SdkInitializer();

    /**
     * Creates the band connection manager on the application context, so its Bluetooth state
     * receiver is registered from app start. The app passes no options (null).
     */
    public void init(Context context, Object options) {
        // This call only creates the shared manager early. Its result is not kept.
        BandBleManager.getInstance();
    }
}
