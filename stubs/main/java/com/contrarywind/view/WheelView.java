// Stand-in for contrarywind WheelView 4.1.x, which no registry serves: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items: the centre row is the current item, dragging moves it, and on
 * release the wheel settles on a row and tells its listener. A cyclic wheel wraps around; on a
 * plain one, positions outside the items show nothing.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public OnItemSelectedListener onItemSelectedListener;
    private WheelAdapter adapter;
    private boolean isLoop = true;
    private int selectedItem;
    private float scrollOffset;
    private float lastY;
    private String label;
    private int textColorCenter = 0xFF2A2A2A;
    private final int textColorOut = 0xFFA8A8A8;
    private final int dividerColor = 0xFFD5D5D5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Text drawn after every item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        scrollOffset = 0f;
        invalidate();
    }

    /** The item under the centre row: wrapped on a cyclic wheel, kept within the items otherwise. */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        return isLoop ? Math.floorMod(selectedItem, count) : Math.max(0, Math.min(selectedItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int shift = Math.round(scrollOffset / h);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = selectedItem - shift + i;
            if (isLoop) {
                position = Math.floorMod(position, count);
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centerY + (i * h) + (scrollOffset - shift * h);
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(position)) + (label == null ? "" : label);
            canvas.drawText(text, getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel jumps to the nearest row on release and calls the listener at once on
                // this thread. The library's WheelView keeps scrolling after a fling, eases into
                // the row and reports the selection later through a posted runnable.
                int target = selectedItem - Math.round(scrollOffset / itemHeight());
                int count = adapter == null ? 0 : adapter.getItemsCount();
                if (!isLoop && count > 0) {
                    target = Math.max(0, Math.min(target, count - 1));
                }
                setCurrentItem(target);
                if (onItemSelectedListener != null && count > 0) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
