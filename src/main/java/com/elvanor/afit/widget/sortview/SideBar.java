package com.elvanor.afit.widget.sortview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index beside a sorted list. Type 1 shows the letters the caller sets; any other
 * type shows defaultLetters, whose first entry (position 0) stands for the top of the list.
 * The height is split into count rows (at least minLetters), and size letters are drawn.
 */
public class SideBar extends View {
    public interface OnLetterChangedListener {
        /** position is the touched row, sShowText its letter. */
        void onLetterChanged(int position, String sShowText);
    }

    public final String[] defaultLetters = {"↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public String[] letters = defaultLetters;
    public int type;
    public int minLetters = 15;
    public int count = defaultLetters.length;
    public int size = defaultLetters.length;
    private int touched = -1;
    private OnLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp, scaled with the user's font size.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setType(int type) {
        this.type = type;
        // Type 1 keeps the letters, count and size the caller set, and does not redraw.
        if (type != 1) {
            letters = defaultLetters;
            // At least minLetters rows. A short list leaves empty rows at the bottom instead of
            // stretching. The default 29 letters give 29 rows.
            count = Math.max(minLetters, letters.length);
            size = letters.length;
            invalidate();
        }
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter is centred in its row. Example: height 580 over 29 rows gives 20 px rows,
        // with the first baseline at (20 + textSize) / 2.
        float row = (float) getHeight() / count;
        for (int i = 0; i < size; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, row * i + (row + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing the touched row lets the same letter fire again on the next touch.
            touched = -1;
            return true;
        }
        // Example: height 580, 29 rows, y 100 gives row 5, which is "D" in defaultLetters.
        int position = (int) (event.getY() / getHeight() * count);
        // Reports only when the row changes, and ignores rows outside 0..size-1.
        if (position != touched && position >= 0 && position < size) {
            touched = position;
            if (listener != null) {
                listener.onLetterChanged(position, letters[position]);
            }
        }
        return true;
    }
}
