/*
 * Shared holder of a last int value, starting at -1, and a set of IntListener callbacks.
 */
package app.events;

import java.util.HashSet;

public class EventDispatcher {
    static public EventDispatcher INSTANCE = new EventDispatcher();
    public int lastValue = -1;
    public HashSet<IntListener> listeners = new HashSet<>();

    public static interface IntListener {
        void onValueChanged(int value);
    }

}
