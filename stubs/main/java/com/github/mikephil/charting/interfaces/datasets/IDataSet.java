// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is closest to xValue, or null when the set is empty. */
    T getEntryForXValue(float xValue);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    boolean isVisible();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    int getHighLightColor();

    ValueFormatter getValueFormatter();
}
