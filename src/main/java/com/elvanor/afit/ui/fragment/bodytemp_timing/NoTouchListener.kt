/*
 * Touch listener that consumes every touch event, so the view it is set on ignores user input.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing

import android.view.MotionEvent
import android.view.View

internal object NoTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
