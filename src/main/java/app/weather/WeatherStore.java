/*
 * Lazily created process-wide singleton reached through companion.getInstance(); it holds no state
 * of its own.
 */
package app.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeatherStore {
    public static final Companion companion = new Companion(null);
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance written by
     * another thread.
     */
    public static volatile WeatherStore instance = null;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final WeatherStore getInstance() {
            WeatherStore instance = WeatherStore.instance;
            if (instance == null) {
                // The second null check inside the lock keeps two threads that both passed the
                // first check from creating two instances.
                synchronized (this) {
                    instance = WeatherStore.instance;
                    if (instance == null) {
                        instance = new WeatherStore(null);
                        WeatherStore.instance = instance;
                    }
                }
            }
            return instance;
        }
    }

    public WeatherStore(DefaultConstructorMarker marker) {
    }

}
