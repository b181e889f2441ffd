/*
 * Draws a horizontal bar with a rounded outline stroked around the whole view and a rounded filled
 * band inside it, marking a sub-range of a numeric scale. The constructor reads the scale, band,
 * color and stroke width from styled attributes and configures one shared Paint. onDraw maps band
 * values to pixel positions, mirrored for right-to-left layouts. Both shapes come from
 * createRoundRectPath.
 */
package com.elvanor.afit.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.DeviceUtil;
import com.elvanor.hkfit.R;
import com.orhanobut.logger.Logger;

public class BloodPressureHorizontalDisplayView extends View {

    /**
     * minValue and maxValue are the ends of the scale spread across the full view width, and
     * startValue and endValue are the band drawn on that scale.
     */
    public int minValue;

    public int maxValue;

    public int startValue;

    public int endValue;

    public int color;

    public float strokeWidth;

    /**
     * One Paint serves both the outline and the band, so onDraw must set its style before each
     * draw call.
     */
    public Paint paint = new Paint();

    public BloodPressureHorizontalDisplayView(Context context) {
        this(context, null);
    }

    public BloodPressureHorizontalDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.bloodPressureDisplayView, 0, 0);
        // Attributes are read by index into the styleable array, each defaulting to 0 when unset.
        minValue = attributes.getInteger(5, 0);
        maxValue = attributes.getInteger(4, 0);
        startValue = attributes.getInteger(6, 0);
        endValue = attributes.getInteger(1, 0);
        // The color defaults to opaque white, and the stroke width to 1dp converted to pixels.
        color = attributes.getColor(0, 0xffffffff);
        strokeWidth = attributes.getDimension(3, DeviceUtil.dpToPx(context, 1f));
        attributes.recycle();

        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // 外层矩形的大小
        Path outRectPath = createRoundRectPath(0, 0, getWidth(), height);
        // The outline is stroked first, and the band is filled over it afterwards.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(outRectPath, paint);

        int layoutDirection = getLayoutDirection();
        Logger.d("layoutDirection: " + layoutDirection);
        // 每个数值需要占的大小
        float width = ((float) getWidth()) / (maxValue - minValue);
        float right;
        float left;
        // rtl
        if (layoutDirection == 1) {
            right = getWidth() - (startValue - minValue) * width;
            left = getWidth() - (endValue - minValue) * width;
        } else {
            right = (startValue - minValue) * width;
            left = (endValue - minValue) * width;
        }
        // The start-side edge is passed as the rectangle's left argument and the end-side edge as
        // its right.
        Path innerRectPath = createRoundRectPath(right, 0, left, height);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(innerRectPath, paint);
    }

    /**
     * 创建圆角矩形Path
     *
     * @param l the left
     * @param t the top
     * @param r the right
     * @param b the bottom
     * @return the round rect path
     */
    @NonNull
    public final Path createRoundRectPath(float l, float t, float r, float b) {
        Path outRectPath = new Path();
        // The 6dp corner radius is converted to whole pixels on every call, and the result is used
        // for both corner axes.
        int radius = DeviceUtil.dpToPx(getContext(), 6);
        RectF toRect = new RectF(l, t, r, b);
        // 设置成圆角
        outRectPath.addRoundRect(toRect, radius, radius, Path.Direction.CW);
        return outRectPath;
    }
}
