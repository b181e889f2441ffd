// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Lines through the entries, optionally curved, filled below, with circles. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int n = set.getEntryCount();
            if (!set.isVisible() || n == 0) {
                continue;
            }
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                pts[i * 2] = set.getEntryForIndex(i).getX();
                pts[i * 2 + 1] = set.getEntryForIndex(i).getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < n; i++) {
                float x0 = pts[i * 2 - 2], y0 = pts[i * 2 - 1], x1 = pts[i * 2], y1 = pts[i * 2 + 1];
                // Each segment leaves and enters its points level, with handles the intensity
                // times the x gap; MPAndroidChart aims the handles along the slope between
                // neighbouring points.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (x1 - x0) * set.getCubicIntensity();
                    line.cubicTo(x0 + dx, y0, x1 - dx, y1, x1, y1);
                } else {
                    line.lineTo(x1, y1);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(pts[n * 2 - 2], mViewPortHandler.contentBottom());
                fill.lineTo(pts[0], mViewPortHandler.contentBottom());
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getFillColor());
                    mRenderPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                // Circles are solid and take the data set colours; MPAndroidChart by default
                // leaves a white hole in each and colours them from a separate circle-colour list.
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setColor(set.getColor(i));
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], Utils.convertDpToPixel(set.getCircleRadius()), mRenderPaint);
                }
                drawValue(canvas, set, set.getEntryForIndex(i).getY(), pts[i * 2], pts[i * 2 + 1], set.getColor(i));
            }
            // Only a 1 dp vertical line marks the highlight; MPAndroidChart by default also draws
            // a horizontal one, both 0.5 dp wide.
            if (mHighlight != null && mHighlight.getDataSetIndex() == s && set.isHighlightEnabled()) {
                float[] h = {mHighlight.getX(), mHighlight.getY()};
                mLeftAxisTransformer.pointValuesToPixel(h);
                mRenderPaint.setColor(set.getHighLightColor());
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                canvas.drawLine(h[0], mViewPortHandler.contentTop(), h[0], mViewPortHandler.contentBottom(), mRenderPaint);
            }
        }
    }
}
