// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of each bar in x units. */
    private float mBarWidth = 0.85f;

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
