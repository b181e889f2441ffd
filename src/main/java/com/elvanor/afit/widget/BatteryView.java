/*
 * Draws a battery from the view size alone: a grey outline, a grey tip on the right and an inner
 * bar whose length follows the clamped power level.
 */
package com.elvanor.afit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery outline filled to the power level (0-100).
 */
public class BatteryView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int power;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        // Clamps the level, so 150 becomes 100 and -5 becomes 0.
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With w 100 and h 40, stroke is 4 and body is 92: the outline spans x 2 to 92 over y 10
        // to 30, and the tip spans 92 to 100.
        float w = getWidth(), h = getHeight(), stroke = h / 10f, body = w - stroke * 2;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(stroke / 2, h / 4, body, h * 3 / 4, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(body, h * 3 / 8, w, h * 5 / 8, paint);
        // The bar turns red at 20 or below. At 100 it ends at 4 + 86 = 90, inside the outline.
        paint.setColor(power <= 20 ? Color.RED : Color.GREEN);
        canvas.drawRect(stroke, h / 4 + stroke / 2, stroke + (body - stroke * 1.5f) * power / 100f, h * 3 / 4 - stroke / 2, paint);
    }
}
