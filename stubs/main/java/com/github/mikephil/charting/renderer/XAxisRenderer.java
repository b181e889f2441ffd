// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis line along the bottom of the content area and its labels below it. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /**
     * Only the line along the bottom edge is drawn here, at a fixed 1 dp width set in the
     * constructor. The switch checked is isEnabled alone. The library's renderer also heeds the
     * axis position, its line width setting and isDrawAxisLineEnabled.
     */
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /**
     * Forced labels are spread evenly over the axis; otherwise they step by a round interval
     * (1, 2, 5 or 10 times a power of ten) near range / label count.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || mXAxis.getLabelCount() <= 0) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum;
        int count = mXAxis.getLabelCount();
        float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, 0f);
        if (mXAxis.isForceLabelsEnabled()) {
            float step = count > 1 ? (max - min) / (count - 1) : 0f;
            for (int i = 0; i < count; i++) {
                drawValueLabel(c, min + step * i, y, anchor);
            }
            return;
        }
        double raw = (max - min) / count;
        if (raw <= 0) {
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) * magnitude;
        if (step / magnitude > 5) {
            step = 10 * magnitude;
        }
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            drawValueLabel(c, (float) v, y, anchor);
        }
    }

    private void drawValueLabel(Canvas c, float value, float y, MPPointF anchor) {
        float[] pt = {value, 0f};
        mTrans.pointValuesToPixel(pt);
        // The rotation passed is always 0 here, so a label rotation angle set on the axis has no
        // effect in this stub. The library passes the axis's rotation angle.
        drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), pt[0], y, anchor, 0f);
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - width * anchor.x, y - fm.ascent - height * anchor.y, mAxisLabelPaint);
        c.restore();
    }
}
