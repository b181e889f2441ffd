/*
 * Loads saved GPS runs from the database page by page, walking back in time from now. It publishes
 * them as one growing list plus a load-more status. Each loadHistory call queries up to 20 records
 * below queryCursor on an IO thread. Back on the main thread it converts them to GpsRun, appends
 * them, moves the cursor and posts the status and the list.
 */
package com.elvanor.afit.ui.fragment.sport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.bean.GpsRun;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SportGpsPath;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SportRunHistoryViewModel extends ViewModel {

    public final MutableLiveData<List<GpsRun>> historyData;
    public final MutableLiveData<LoadMoreStatus> loadState;
    /**
     * Upper bound for the next query. It starts at the current time in milliseconds and drops just
     * below the last record's save time after each non-empty page.
     */
    public long queryCursor;

    public final void loadHistory() {
        // The cursor is copied before the background query, so the IO thread reads a fixed value
        // even if the field changes meanwhile.
        final long cursor = this.queryCursor;
        Observable.fromCallable(() -> DBHelper.getInstance().getSportGpsPathList(cursor, 20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object from) {
                List<SportGpsPath> to = (List<SportGpsPath>) from;
                List<GpsRun> list = historyData.getValue();
                if (list == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // An empty page leaves the list and cursor unchanged and is reported as End below.
                if (!to.isEmpty()) {
                    for (SportGpsPath it : to) {
                        int stepNumber = it.getStep();
                        int distance = it.getDistance();
                        int avgHeartRate = it.getHeartRate();
                        String pace = it.getPace();
                        float kCal = it.getCalorie();
                        int map = it.getMap();
                        // The start date is treated as seconds and multiplied by 1000 in long
                        // arithmetic to get the milliseconds Date expects. For example,
                        // 1,000,000,000 s becomes 1,000,000,000,000 ms, which would overflow an
                        // int.
                        Date date = new Date((long) 1000 * (long) it.getStartDate());
                        int sportTime = it.getSportTime();
                        String gpsFile = it.getFilePath();
                        // Every converted run gets id 0.
                        list.add(new GpsRun(0L, stepNumber, distance, avgHeartRate, pace, kCal, map, date, sportTime, gpsFile));
                    }
                    // The page's last record sets the next cursor, and subtracting 1 keeps that
                    // record out of the next page. For example, a last save time of 5000 gives a
                    // cursor of 4999.
                    SportGpsPath last = to.get(to.size() - 1);
                    //下一页从本页最后一条记录之前开始查询
                    queryCursor = last.getSaveTime() - 1L;
                }

                // The status is posted before the list. Setting the same list object again still
                // notifies observers, which is how appended rows reach the adapter.
                loadState.setValue(to.isEmpty() ? LoadMoreStatus.End : LoadMoreStatus.Complete);
                historyData.setValue(list);
            }
        }), (Consumer) SportRunHistoryViewModel$ErrorConsumer.INSTANCE);
    }

    public SportRunHistoryViewModel() {
        List<GpsRun> emptyList = new ArrayList<>();
        // Seeding an empty list keeps historyData non-null, which the fragment and the subscriber
        // both rely on.
        this.historyData = new MutableLiveData<>(emptyList);
        this.loadState = new MutableLiveData<>(LoadMoreStatus.Complete);
        this.queryCursor = System.currentTimeMillis();
    }
}
