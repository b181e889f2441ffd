package com.elvanor.afit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning indicator shown while a band measurement runs; callers only switch its visibility.
 */
public class MyLoadingView extends ProgressBar {
    public MyLoadingView(Context context) {
        super(context);
    }

    /**
     * Only passes through. Layout inflation uses this two-argument form.
     */
    public MyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
