/*
 * Pages blood oxygen history records out of the database into LiveData for the UI. Each
 * loadHistory call runs one query on the RxJava io scheduler. Back on the main thread, it appends
 * the page to the list held by historyData and publishes a load-more status. lastQueryTime is the
 * cursor shared between calls, so each call continues from where the previous page ended.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.OxDataTable;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class BloodOxygenHistoryViewModel extends ViewModel {

    /**
     * Starts at the current time in seconds, so the first page is queried from the moment the
     * model is created.
     */
    public long lastQueryTime = System.currentTimeMillis() / 1000;

    /**
     * Starts as an empty list rather than null, so the subscriber can call requireNonNull and
     * append in place.
     */
    public final MutableLiveData<List<OxDataTable>> historyData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<LoadMoreStatus> loadState = new MutableLiveData<>(LoadMoreStatus.Complete);

    public final void loadHistory() {
        Observable.just(1).observeOn(Schedulers.io())
                .map((Function<Integer, List<OxDataTable>>)
                             integer -> DBHelper.getInstance()
                        .getBloodOx(lastQueryTime, 20))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> {
                    if (datas != null) {
                        final List<OxDataTable> oldList = Objects.requireNonNull(historyData.getValue());
                        if (!datas.isEmpty()) {
                            // 下次查询的时间取本页最后一条记录的时间减一
                            lastQueryTime = datas.get(datas.size() - 1).getDate() - 1;
                            oldList.addAll(datas);
                        }
                        // An empty page marks the end of the history with End; any non-empty page
                        // reports Complete, even one shorter than 20.
                        loadState.setValue(datas.isEmpty() ? LoadMoreStatus.End : LoadMoreStatus.Complete);
                        // The same list instance is set again so that observers are notified after
                        // the in-place append.
                        historyData.setValue(oldList);
                    }
                });
    }

}
