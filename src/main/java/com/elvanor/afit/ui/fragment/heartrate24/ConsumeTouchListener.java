package com.elvanor.afit.ui.fragment.heartrate24;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event so the view it is set on cannot be dragged by the user.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true marks the event as handled, so the view's own touch handling never runs.
        return true;
    }
}
