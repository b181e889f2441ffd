package com.elvanor.afit.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * The goal screen's wheel: a WheelView usable from layouts.
 */
public class SWheelView extends WheelView {
    public SWheelView(Context context) {
        super(context);
    }

    /**
     * Lets layouts inflate it. No behaviour is added.
     */
    public SWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
