// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars from zero; a stacked bar takes one colour per stack value. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int k = 0; k < vals.length; k++) {
                    mRenderPaint.setColor(set.getColor(e.getYVals() != null ? k : i));
                    drawBar(canvas, e.getX() - half, e.getX() + half, base, base + vals[k]);
                    base += vals[k];
                }
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()
                        && set.isHighlightEnabled()) {
                    mRenderPaint.setColor(set.getHighLightColor());
                    mRenderPaint.setAlpha(set.getHighLightAlpha());
                    drawBar(canvas, e.getX() - half, e.getX() + half, 0f, e.getY());
                }
                float[] top = {e.getX(), Math.max(0f, e.getY())};
                mLeftAxisTransformer.pointValuesToPixel(top);
                drawValue(canvas, set, e.getY(), top[0], top[1], set.getColor(i));
            }
        }
    }

    private void drawBar(Canvas canvas, float left, float right, float y1, float y2) {
        float[] pts = {left, y1, right, y2};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        canvas.drawRect(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]), mRenderPaint);
    }
}
