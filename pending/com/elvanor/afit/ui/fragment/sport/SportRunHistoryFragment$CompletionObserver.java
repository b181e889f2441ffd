package com.elvanor.afit.ui.fragment.sport;

import androidx.lifecycle.Observer;

import com.elvanor.afit.adapter.SportRunHistoryAdapter;

import d.b.a.a.a.a.a;
import d.b.a.a.a.p.b;

public final class SportRunHistoryFragment$CompletionObserver<T> implements Observer {

    public final SportRunHistoryAdapter adapter;

    public SportRunHistoryFragment$CompletionObserver(SportRunHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object t) {
        // Complete follows a non-empty page and End an empty one. Any other state is ignored.
        b sta = (b) t;
        if (sta == b.Complete) {
            adapter.k().f();
        } else if (sta == b.End) {
            a.g(adapter.k(), false, 1, null);
        }
    }
}
