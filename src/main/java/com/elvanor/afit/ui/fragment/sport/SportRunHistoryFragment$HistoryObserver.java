/*
 * Pushes each new run list from the view model into the history adapter, replacing what it shows.
 */
package com.elvanor.afit.ui.fragment.sport;

import androidx.lifecycle.Observer;

import com.elvanor.afit.adapter.SportRunHistoryAdapter;
import com.elvanor.afit.bean.GpsRun;

import java.util.List;

public final class SportRunHistoryFragment$HistoryObserver<T> implements Observer {
    public SportRunHistoryFragment$HistoryObserver(SportRunHistoryAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onChanged(Object from) {
        List<GpsRun> to = (List<GpsRun>) from;
        // The view model appends every page to one list and posts it again, so each emission
        // carries all pages loaded so far.
        this.adapter.setList(to);
    }
    public final SportRunHistoryAdapter adapter;
}
