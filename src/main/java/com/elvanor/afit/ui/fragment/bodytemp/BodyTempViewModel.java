/*
 * Holds the live state for a body temperature screen and builds a seven-bar chart series from
 * recent readings. The constructor seeds barEntries with seven zero bars at x 1 to 7 so a chart
 * has data before anything loads. loadTempEntries waits one second on the io scheduler and reads
 * the last seven records before the given time through LastTempCountMapper. Back on the main
 * thread it turns them into bars and posts them to barEntries. temperature and temperatureText are
 * one LiveData object, so setting either updates observers of both.
 */
package com.elvanor.afit.ui.fragment.bodytemp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.TempDataTable;
import com.github.mikephil.charting.data.BarEntry;

import app.util3.ListUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class BodyTempViewModel extends ViewModel {

    public final MutableLiveData<String> temperature = new MutableLiveData<>();

    {
        temperature.setValue("0");
    }

    /**
     * Same instance as temperature, so any update to one is seen by observers of the other.
     */
    public final MutableLiveData<String> temperatureText = temperature;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);


    public final MutableLiveData<Date> date = new MutableLiveData<>(new Date());


    public final MutableLiveData<List<BarEntry>> barEntries;

    public BodyTempViewModel() {
        int weekCount = 7;
        List<BarEntry> emptyEntries = new ArrayList<>();
        for (int i = 1; i <= weekCount; i++) {
            emptyEntries.add(new BarEntry(i, 0f));
        }

        barEntries = new MutableLiveData<>(emptyEntries);

    }

    public final void loadTempEntries(final long millis) {
        // The one-second timer only delays the database read; its tick value is ignored by the
        // mapper, which uses millis instead.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map(new LastTempCountMapper<Long, List<TempDataTable>>(millis))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TempDataTable>>() {
                    @Override
                    public void accept(List<TempDataTable> list) {

                        List<BarEntry> entries = new ArrayList<>();
                        int maxCount = 7;

                        // Pads the front with empty bars when fewer than seven records exist
                        int restCount = maxCount - list.size();
                        // Example: with three records restCount is 4, so zero bars fill x 1 to 4
                        // and the records take x 5 to 7; seven or more records make restCount zero
                        // or negative and no padding is added.
                        for (int i = 1; i <= restCount; i++) {
                            entries.add(new BarEntry(i, 0f));
                        }

                        if (!ListUtils.isEmpty(list)) {

                            // Reverses the list in place, so the record the query returned last is
                            // placed first, right after the padding.
                            Collections.reverse(list);

                            List<BarEntry> exitEntries =
                                    CollectionsKt.mapIndexed(list, (index, tempDataTable) -> {
                                        float temp =
                                                Float.parseFloat(tempDataTable.getNumber());
                                        return new BarEntry(restCount + index + 1, temp);
                                    });

                            entries.addAll(exitEntries);
                        }

                        // setValue is allowed here because observeOn moved this callback to the
                        // main thread.
                        barEntries.setValue(entries);
                    }
                });
    }
}
