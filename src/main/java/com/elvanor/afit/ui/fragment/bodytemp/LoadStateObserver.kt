/*
 * Maps each observed load status onto the adapter's load-more footer: Complete ends the current
 * load so another page can follow, End marks that no data remains, and any other value, including
 * null, is ignored.
 */
package com.elvanor.afit.ui.fragment.bodytemp

import androidx.lifecycle.Observer
import com.elvanor.afit.adapter.BodyTempHistoryAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class LoadStateObserver(private val adapter: BodyTempHistoryAdapter) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val status = t as LoadMoreStatus?
        if (status == LoadMoreStatus.Complete) {
            adapter.loadMoreModule.loadMoreComplete()
        } else if (status == LoadMoreStatus.End)
            adapter.loadMoreModule.loadMoreEnd()
    }
}
