/*
 * Turns the view model's LoadMoreStatus updates into calls on the adapter's load-more module. It
 * either ends the current load or marks the list as having no more pages.
 */
package com.elvanor.afit.ui.fragment.sport;

import androidx.lifecycle.Observer;

import com.elvanor.afit.adapter.SportRunHistoryAdapter;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class SportRunHistoryFragment$CompletionObserver<T> implements Observer {

    public final SportRunHistoryAdapter adapter;

    public SportRunHistoryFragment$CompletionObserver(SportRunHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object t) {
        LoadMoreStatus sta = (LoadMoreStatus) t;
        // Complete lets the module request another page at the bottom. End passes false so the
        // end-of-list footer stays visible. Any other status is ignored.
        if (sta == LoadMoreStatus.Complete) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (sta == LoadMoreStatus.End) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }
}
