// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Space between slices, in dp. */
    public void setSliceSpace(float spaceDp) {
        // Unclamped dp here; the library clamps it to 0..20 and converts it to pixels.
        mSliceSpace = spaceDp;
    }
}
