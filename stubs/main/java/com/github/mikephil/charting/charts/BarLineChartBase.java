// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and a left y axis. All data is scaled against the left axis (one
 * transformer); y axis labels are not drawn.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis();
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The argument is ignored: the left axis transformer is always returned, where the library
     * gives the right axis its own.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Values are written on the chart only while it holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** The entry whose x is closest to the x value under the touch point, or null. */
    public Entry getEntryByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float[] pt = {x, y};
        mLeftAxisTransformer.pixelsToValue(pt);
        Entry closest = null;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Entry e = set.isVisible() ? set.getEntryForXValue(pt[0]) : null;
            if (e != null && (closest == null || Math.abs(e.getX() - pt[0]) < Math.abs(closest.getX() - pt[0]))) {
                closest = e;
            }
        }
        return closest;
    }

    /** Extra x range on each side, so that bars at the ends fit. */
    protected float getXSpace() {
        return 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float labelHeight = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint paint = new Paint();
            paint.setTextSize(mXAxis.getTextSize());
            labelHeight = paint.getFontSpacing() + mXAxis.getYOffset();
        }
        float side = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(getPaddingLeft() + side, getPaddingTop() + side,
                getWidth() - getPaddingRight() - side,
                getHeight() - getPaddingBottom() - labelHeight - getExtraBottomOffset());
        mXAxis.calculate(mData.getXMin() - getXSpace(), mData.getXMax() + getXSpace());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    /** Writes the value above the point when the set wants values and the chart is not too full. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float px, float py, int color) {
        if (!set.isDrawValuesEnabled() || mData.getEntryCount() >= mMaxVisibleCount) {
            return;
        }
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mAxisLeft.getValueFormatter();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(color);
        mRenderPaint.setTextSize(Utils.convertDpToPixel(9f));
        mRenderPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatter.getFormattedValue(value), px, py - Utils.convertDpToPixel(4f), mRenderPaint);
        mRenderPaint.setTextAlign(Paint.Align.LEFT);
    }
}
