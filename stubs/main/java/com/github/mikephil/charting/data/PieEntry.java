// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.data;

/** A pie slice; its value is kept as y. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
