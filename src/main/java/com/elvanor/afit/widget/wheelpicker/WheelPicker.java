/*
 * Draws a list of items as a five-row wheel and turns vertical drags into a selected index.
 * selected is the middle item, and offset is the drag distance in pixels not yet converted into
 * whole steps. Moves shift the selection one item per itemHeight. Lifting or cancelling resets
 * offset and reports the selection to the listener, while setSelectedItemPosition moves it
 * silently.
 */
package com.elvanor.afit.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the selected item sits in the middle with two neighbours above and
 * below; dragging moves the selection one item per item height, and lifting the finger reports it.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List data = new ArrayList();
    private int selected;
    private float lastY;
    private float offset;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        // Each row is twice the text size high, which sets both the step distance and the default
        // size.
        itemHeight = paint.getTextSize() * 2;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        // Keeps selected inside the new list: 10 becomes 4 for five items. An empty list gives
        // min(10, -1) = -1, then 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    /** Moves the selection without telling the listener; the wheel jumps, it is not animated. */
    public void setSelectedItemPosition(int position, boolean animated) {
        selected = position;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to two rows wide and five rows tall, which matches the five drawn rows.
        setMeasuredDimension(resolveSize((int) (itemHeight * 2), widthMeasureSpec),
                resolveSize((int) (itemHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting half of ascent plus descent places the text baseline so that glyphs centre
        // vertically on the view's middle.
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = -2; i <= 2; i++) {
            int index = selected + i;
            if (index >= 0 && index < data.size()) {
                // Neighbours are drawn at partial alpha so the middle item stands out.
                paint.setAlpha(i == 0 ? 255 : 100);
                canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, centerY + i * itemHeight + offset, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Accumulates the drag since the last event; offset also shifts every drawn row,
                // so the text follows the finger.
                offset += event.getY() - lastY;
                lastY = event.getY();
                // dragging down brings the earlier items to the middle
                while (offset >= itemHeight && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset <= -itemHeight && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing offset snaps the wheel back to the selected row.
                offset = 0;
                invalidate();
                // The size check skips the callback when the data is empty, because selected is
                // then 0.
                if (listener != null && selected < data.size()) {
                    listener.onItemSelected(this, data.get(selected), selected);
                }
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the
        // following moves.
        return true;
    }
}
