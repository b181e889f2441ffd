/*
 * Loads heart-rate history in pages of up to 20 records for a list that grows on demand. Each
 * loadMore call queries DBHelper from lastTimestamp on the io scheduler. Back on the main thread
 * it appends the page to the list held in historyData, moves lastTimestamp to one less than the
 * last record's date, and sets loadState to End for an empty page or Complete otherwise.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateHistoryViewModel extends ViewModel {
    /**
     * Paging cursor in seconds, starting at the current time. After a page whose last record has
     * date 5000, it becomes 4999.
     */
    public long lastTimestamp = System.currentTimeMillis() / ((long) 1000);

    /**
     * Starts as an empty list. loadMore appends to that same list instance and then sets it again
     * so observers are notified.
     */
    public final MutableLiveData<List<HrDataTable>> historyData;
    public final MutableLiveData<LoadMoreStatus> loadState;

    public HeartRateHistoryViewModel() {
        ArrayList arrayList = new ArrayList();
        this.historyData = new MutableLiveData<>(arrayList);
        this.loadState = new MutableLiveData<>(LoadMoreStatus.Complete);
    }

    public final void loadMore() {
        // The emitted 1 only starts the chain and is ignored. The query runs on io, and all
        // LiveData updates happen on the main thread.
        Observable.just(1).observeOn(Schedulers.io()).map(new Function<Integer, List<HrDataTable>>() {
            @Override
            public List<HrDataTable> apply(Integer integer) {
                return DBHelper.getInstance().getHeartRateLastSomeCount(lastTimestamp, 20, false);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<HrDataTable>>() {
            @Override
            public void accept(final List<HrDataTable> list) {
                // A null page is dropped, and loadState keeps its previous value.
                if (list != null) {
                    List<HrDataTable> value = historyData.getValue();
                    if (value != null) {
                        Intrinsics.checkNotNullExpressionValue(value, "hrHistoryData.value!!");
                        List<HrDataTable> historyData = value;
                        if (!list.isEmpty()) {
                            HrDataTable hrDataTable = list.get(list.size() - 1);
                            Intrinsics.checkNotNullExpressionValue(hrDataTable, "it.get(it.size - 1)");
                            // The cursor comes from the last element of the page, so it depends on
                            // the order in which DBHelper returns records.
                            lastTimestamp = hrDataTable.getDate() - 1;
                            historyData.addAll(list);
                        }
                        // An empty page means no more records, so the list reports End instead of
                        // asking again.
                        if (list.isEmpty()) {
                            loadState.setValue(LoadMoreStatus.End);
                        } else {
                            loadState.setValue(LoadMoreStatus.Complete);
                        }
                        HeartRateHistoryViewModel.this.historyData.setValue(historyData);
                        return;
                    }
                    // A null list inside historyData throws, although it can only be null if
                    // something outside this class sets it.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        });
    }
}
