/*
 * Pages body temperature history backwards in time through one cursor, lastTimestamp, in seconds.
 * Each loadMoreHistory call reads up to 20 rows older than or at the cursor on an io thread. It
 * then returns to the main thread, appends the rows to the list held in historyData and moves the
 * cursor below the oldest row. loadState tells the list's load-more footer whether another page
 * may follow.
 */
package com.elvanor.afit.ui.fragment.bodytemp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elvanor.afit.bean.BodyTempHistoryBean;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.TempDataTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Pages the measured (not timed) body temperature readings backwards in time, 20 per load, with a
 * cursor in seconds, and appends them to one growing list.
 */
public final class BodyTempHistoryViewModel extends ViewModel {
    /**
     * Starts at the current time, so the first page holds the newest readings; for example, if the
     * oldest row of a page is dated 5000, the next page asks for 4999 and below.
     */
    public long lastTimestamp = System.currentTimeMillis() / 1000;
    public final MutableLiveData<List<BodyTempHistoryBean>> historyData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<LoadMoreStatus> loadState = new MutableLiveData<>(LoadMoreStatus.Complete);

    public final void loadMoreHistory() {
        Observable.just(1).observeOn(Schedulers.io())
                .map(integer -> DBHelper.getInstance().getTempTableLastSomeCount(lastTimestamp, 20, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The same list instance is extended on every page rather than replaced.
                    List<BodyTempHistoryBean> history = historyData.getValue();
                    if (!list.isEmpty()) {
                        // Rows come newest first; one below the oldest date starts the next page.
                        lastTimestamp = list.get(list.size() - 1).getDate() - 1;
                        for (TempDataTable table : list) {
                            // Readings are stored as text and parsed to float; dates are seconds
                            // and become milliseconds for Date.
                            history.add(new BodyTempHistoryBean(Float.parseFloat(table.getNumber()), new Date(table.getDate() * 1000)));
                        }
                    }
                    // Only an empty page reports End. A short page of fewer than 20 rows still
                    // reports Complete, so one more load runs and comes back empty.
                    loadState.setValue(list.isEmpty() ? LoadMoreStatus.End : LoadMoreStatus.Complete);
                    // Setting the unchanged list instance again still notifies observers of the
                    // appended rows.
                    historyData.setValue(history);
                });
    }
}
