package com.elvanor.afit.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util3.DeviceUtil;
import com.elvanor.hkfit.R;

/**
 * Draws a pressure scale from minValue to maxValue as a stroked track and fills the part between
 * the diastolic (lowPressure) and systolic (highPressure) values. Callers set both fields, then
 * invalidate().
 */
public class BloodPressureDisplayView extends View {
    public int highPressure;
    public int lowPressure;
    public int minValue;
    public int maxValue;
    public int color;
    public int fillColor;
    public Paint paint = new Paint();

    public BloodPressureDisplayView(Context context) {
        this(context, null);
    }

    public BloodPressureDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Same styleable as BloodPressureHorizontalDisplayView, read by index.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.bloodPressureDisplayView, 0, 0);
        // Indices follow the attribute order in the styleable, so reordering it there changes what
        // each read gets. The defaults are a 0..240 scale, white, a fill equal to the colour, and
        // a 1 dp stroke.
        minValue = attributes.getInteger(5, 0);
        maxValue = attributes.getInteger(4, 240);
        color = attributes.getColor(0, 0xffffffff);
        fillColor = attributes.getColor(2, color);
        paint.setStrokeWidth(attributes.getDimension(3, DeviceUtil.dpToPx(context, 1f)));
        attributes.recycle();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // maxValue must exceed minValue. Example: width 480 over 0..240 gives 2 px per unit, so
        // 80/120 fills x 160..240.
        float unit = ((float) getWidth()) / (maxValue - minValue);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawRect((lowPressure - minValue) * unit, 0, (highPressure - minValue) * unit, getHeight(), paint);
    }
}
