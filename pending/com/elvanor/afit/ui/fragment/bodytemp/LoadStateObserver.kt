package com.elvanor.afit.ui.fragment.bodytemp

import androidx.lifecycle.Observer
import com.elvanor.afit.adapter.BodyTempHistoryAdapter
import d.b.a.a.a.p.b

/**
 * Maps load states onto the adapter's load-more module; any state other than Complete or End is
 * ignored.
 */
class LoadStateObserver(private val adapter: BodyTempHistoryAdapter) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val status = t as b?
        if (status == b.Complete) {
            adapter.k().f()
        } else if (status == b.End)
            adapter.k().g()
    }
}
