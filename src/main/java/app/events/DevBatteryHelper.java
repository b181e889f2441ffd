package app.events;

import java.util.HashSet;

/**
 * Holds the band's last battery level (-1 while unknown) and the screens that listen for it.
 */
public final class DevBatteryHelper {
    public static final DevBatteryHelper batteryHelper = new DevBatteryHelper();
    public final HashSet<IntListener> listeners = new HashSet<>();
    public int batteryLevel = -1;

    public interface IntListener {
        void onValueChanged(int value);
    }
}
