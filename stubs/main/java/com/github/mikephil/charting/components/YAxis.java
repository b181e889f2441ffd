// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** As AxisBase, with a tenth of the range left free above and below the data. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        float space = (mAxisMaximum - mAxisMinimum) * 0.1f;
        if (!mCustomAxisMax) {
            mAxisMaximum += space;
        }
        if (!mCustomAxisMin) {
            mAxisMinimum -= space;
        }
    }
}
