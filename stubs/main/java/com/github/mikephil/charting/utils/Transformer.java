// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the content area and back. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns x,y value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft()
                    + (pts[i] - mXMin) / mXRange * (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
            pts[i + 1] = mViewPortHandler.contentBottom()
                    - (pts[i + 1] - mYMin) / mYRange * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
        }
    }

    /** Turns pixel pairs into x,y value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        float width = Math.max(1f, mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
        float height = Math.max(1f, mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - mViewPortHandler.contentLeft()) / width * mXRange;
            pixels[i + 1] = mYMin + (mViewPortHandler.contentBottom() - pixels[i + 1]) / height * mYRange;
        }
    }
}
