/*
 * Replaces the adapter's rows with each list that the observed LiveData emits, passing null
 * through to setList unchanged.
 */
package com.elvanor.afit.ui.fragment.bodytemp

import androidx.lifecycle.Observer
import com.elvanor.afit.adapter.BodyTempHistoryAdapter
import com.elvanor.afit.bean.BodyTempHistoryBean

class HistoryDataObserver(private val adapter: BodyTempHistoryAdapter) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        adapter.setList(t as List<BodyTempHistoryBean>?)
    }
}
