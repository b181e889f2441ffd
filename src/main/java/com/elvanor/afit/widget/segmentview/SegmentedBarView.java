/*
 * Maps a value range onto the view's width. The scale runs from the first segment's minValue to
 * the last segment's maxValue, so segments are expected in ascending order. Each segment becomes a
 * rounded rectangle in the lower two thirds of the view. When a value is set, a dark bar 4 px wide
 * marks it across the full height.
 */
package com.elvanor.afit.widget.segmentview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.chart.model.Segment;

/**
 * A bar cut into coloured segments, one per value band, each as wide as its band; a marker shows
 * where the current value falls.
 */
public class SegmentedBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Segment> segments = new ArrayList<>();
    /**
     * Null until setValue is called, and no marker is drawn while null.
     */
    private Float value;
    private float radiusX;
    private float radiusY;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<Segment> segments) {
        // A null list becomes empty, and onDraw then draws nothing.
        this.segments = segments == null ? new ArrayList<>() : segments;
        invalidate();
    }

    /** Corner radii (px, x and y) of the segments. */
    public void setRadius(int radiusX, int radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float min = segments.get(0).minValue;
        float max = segments.get(segments.size() - 1).maxValue;
        float span = max - min;
        // A zero or negative span would divide by zero or flip the scale, so nothing is drawn.
        if (span <= 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        for (Segment segment : segments) {
            paint.setColor(segment.color);
            // With segments 0-18.5, 18.5-25 and 25-40 on a width of 400, span is 40, and the
            // middle segment spans x 185 to 250.
            canvas.drawRoundRect((segment.minValue - min) / span * width, height / 3,
                    (segment.maxValue - min) / span * width, height, radiusX, radiusY, paint);
        }
        if (value != null) {
            // Values outside the range are clamped to an edge, so 50 on that scale marks x 400.
            float x = (Math.max(min, Math.min(max, value)) - min) / span * width;
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(x - 2, 0, x + 2, height, paint);
        }
    }
}
