/*
 * Lazily created shared holder of an integer list that stays null until someone assigns it.
 */
package app.ble.sync;

import java.util.List;

public class MeasureCache {
    public static MeasureCache instance;
    public List<Integer> values = null;

    /**
     * Every call takes the class lock; the inner block re-enters the same lock.
     */
    public static MeasureCache getInstance() {
        synchronized (MeasureCache.class) {
            if (instance == null) {
                synchronized (MeasureCache.class) {
                    if (instance == null) {
                        instance = new MeasureCache();
                    }
                }
            }
        }

        return instance;
    }
}
