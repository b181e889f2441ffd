/*
 * Holds the heart-rate screen's state as LiveData and fills it from the database off the main
 * thread. loadLatest runs LatestTableMapper on the io scheduler, then on the main thread stores
 * the record and its number text; errors go to ErrorLogger. loadBarEntries runs LastSevenMapper
 * for a given time and turns the records into exactly seven BarEntry values for a bar chart.
 * Because setValue needs the main thread, both pipelines switch back with observeOn before
 * writing.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.HrDataTable;
import com.github.mikephil.charting.data.BarEntry;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class HeartRateViewModel extends ViewModel {
    public final MutableLiveData<String> latestNumber = new MutableLiveData<>();
    /**
     * numberText is the same LiveData object as latestNumber, so a value set through either name
     * reaches observers of both.
     */
    public final MutableLiveData<String> numberText = latestNumber;
    public final MutableLiveData<Date> currentDate = new MutableLiveData<>(new Date());
    public MutableLiveData<HrDataTable> latestTable = new MutableLiveData<>();
    /**
     * Starts as an empty list, so an observer sees no bars until loadBarEntries delivers.
     */
    public final MutableLiveData<List<BarEntry>> barEntries = new MutableLiveData(new ArrayList());
    public final MutableLiveData<Boolean> isMeasuring = new MutableLiveData(false);

    public final void loadBarEntries(long dateTime) {
        // The map step, and so the database query, runs on the io scheduler; the subscriber runs
        // on the main thread, where setValue is allowed.
        Observable.just(1).observeOn(Schedulers.io()).map(new LastSevenMapper<Integer, List<HrDataTable>>(dateTime)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<? extends HrDataTable>>() {
            @Override
            public void accept(List<? extends HrDataTable> it) {
                List<? extends HrDataTable> list = it;
                // A null list leaves barEntries as it was.
                if (list != null) {
                    int size = list.size();
                    ArrayList entries = new ArrayList();
                    int i = 0x0;
                    // With seven or more records only the first seven are charted, in reverse
                    // order, at x = 6 - list index.
                    if (size < 0x7) {
                        // Fewer than seven records: empty bars first, then the records in reverse order
                        int start = 0x7 - size;
                        // Slots 0 to start-1 get zero-height stacked entries with two 0 values.
                        for (; i < start; i++) {
                            entries.add(new BarEntry((float) i, new float[]{0.0f, 0.0f}));
                        }
                        while (start < 0x7) {
                            // Example with three records: start is 4, so x = 4, 5 and 6 read list
                            // indices 2, 1 and 0, and the first record ends up at the right end.
                            entries.add(new BarEntry((float) start, Float.parseFloat(it.get(6 - start).getNumber())));
                            ++start;
                        }
                    } else {
                        while (i <= 0x6) {
                            // Example: x = 0 reads list[6] and x = 6 reads list[0]; each number
                            // string is parsed as a float.
                            Float value = Float.parseFloat(list.get(6 - i).getNumber());
                            entries.add(new BarEntry((float) i, value));
                            ++i;
                        }
                    }
                    barEntries.setValue(entries);
                }
            }
        });
    }

    public final void loadLatest() {
        Observable.just(1).observeOn(Schedulers.io()).map(LatestTableMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HrDataTable>() {
            @Override
            public void accept(HrDataTable it) {
                Logger.d("HeartRateViewModel hrDataTable = " + it);
                // RxJava 3 never emits null, so it is non-null here; if the mapper returns null,
                // the error goes to ErrorLogger instead.
                latestTable.setValue(it);
                numberText.setValue(it.getNumber().toString());
            }
        }, ErrorLogger.INSTANCE);
    }

    public HeartRateViewModel() {
        // The displayed number starts at "0" until loadLatest delivers a record.
        latestNumber.setValue("0");
    }
}
