package com.elvanor.afit.ui.fragment.bodytemp_timing;

import android.view.MotionEvent;
import android.view.View;

/**
 * Single shared stateless listener; INSTANCE can be set on any number of views.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    public ConsumeTouchListener() {
    }

    // Consumes every touch so the view cannot be dragged by the user
    @Override
    public final boolean onTouch(View it, MotionEvent event) {

        return true;
    }
}
