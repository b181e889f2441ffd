// Stand-in for MPAndroidChart 3.1.0, which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Slices clockwise from the top around a white hole that shows the centre text. */
public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius);
        float angle = 270f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, mRenderPaint);
            angle += sweep;
        }
        // Only the white hole at half the radius is drawn; MPAndroidChart by default also draws a
        // translucent ring out to 55% and labels and values on the slices.
        mRenderPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, mRenderPaint);
        mRenderPaint.setColor(Color.BLACK);
        mRenderPaint.setTextSize(Utils.convertDpToPixel(12f));
        mRenderPaint.setTextAlign(Paint.Align.CENTER);
        String[] lines = mCenterText.toString().split("\n");
        float lineHeight = mRenderPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (mRenderPaint.ascent() + mRenderPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, mRenderPaint);
            y += lineHeight;
        }
        mRenderPaint.setTextAlign(Paint.Align.LEFT);
    }
}
