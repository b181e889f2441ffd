/*
 * Holds the blood pressure screen's chart state and latest reading as LiveData. loadWeekBarEntries
 * runs RecentBloodLoader on an io thread, turns the rows it returns into seven stacked high/low
 * bars on the main thread and publishes them to barEntries. loadLastBloodData runs LastBloodLoader
 * the same way, publishes the row to lastBloodData and sends errors to ErrorLogger. Each call
 * starts its own subscription, which is not kept.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.BloodDataTable;
import com.github.mikephil.charting.data.BarEntry;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;


public final class BloodPressureModel extends ViewModel {

    /**
     * Starts false, and no method in this class writes it.
     */
    public final MutableLiveData<Boolean> isMeasuring = new MutableLiveData<>(false);

    /**
     * Starts as an empty list, so observers see an empty chart until the first load finishes.
     */
    public MutableLiveData<List<BarEntry>> barEntries;
    /**
     * Holds no value until loadLastBloodData delivers a row.
     */
    public MutableLiveData<BloodDataTable> lastBloodData;

    public BloodPressureModel() {
        new MutableLiveData<>(new Date());
        this.lastBloodData = new MutableLiveData<>();
        barEntries = new MutableLiveData<List<BarEntry>>(new ArrayList<>());
    }

    @SuppressLint("CheckResult")
    public final void loadWeekBarEntries(long time) {

        // The just(1) item is only a trigger: the query runs on an io thread and the result is
        // handled on the main thread, where LiveData.setValue must be called.
        Observable.just(1).observeOn(Schedulers.io()).map(new RecentBloodLoader<Integer, List<BloodDataTable>>(time)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BloodDataTable>>() {
            @Override
            public void accept(List<BloodDataTable> it) {
                // A null list leaves barEntries as it was.
                if (it != null) {
                    int length = !it.isEmpty() ? it.size() : 0;
                    ArrayList entries = new ArrayList();
                    int index = 0;
                    // With seven or more rows, only indices 0 to 6 are used, in reverse list order,
                    // so index 0 lands at x 6, matching the shorter case.
                    if (length >= 7) {
                        while (index <= 6) {
                            float x = (float) index;
                            float[] values = new float[2];
                            // With nine rows, for example, x 0 reads row 6 and x 6 reads row 0,
                            // and rows 7 and 8 are ignored. A null or non-numeric bpH or bpL
                            // throws here.
                            String bph = it.get(6 - index).getBpH();
                            Intrinsics.checkNotNullExpressionValue(bph, "it[6 - i].bpH");
                            values[0] = Float.parseFloat(bph);
                            String bpl = it.get(6 - index).getBpL();
                            Intrinsics.checkNotNullExpressionValue(bpl, "it[6 - i].bpL");
                            values[1] = Float.parseFloat(bpl);
                            // Passing a float array makes a stacked entry, with the high value
                            // first and the low value second.
                            entries.add(new BarEntry(x, values));
                            index++;
                        }
                    } else {
                        // Pad the leading slots with empty bars, then fill the rest in reverse list order
                        int emptyCount = 7 - length;
                        // With three rows, emptyCount is 4, so x 0 to 3 get zero bars and slots 4,
                        // 5 and 6 read rows 2, 1 and 0. An empty list gives seven zero bars and
                        // skips the second loop.
                        int pad = 0;
                        while (pad < emptyCount) {
                            entries.add(new BarEntry((float) pad, new float[]{0.0f, 0.0f}));
                            pad++;
                        }
                        int slot = emptyCount;
                        while (slot < 7) {
                            int dataIndex = 7 - slot - 1;
                            float x = (float) slot;
                            float[] values = new float[2];
                            String bph2 = it.get(dataIndex).getBpH();
                            Intrinsics.checkNotNullExpressionValue(bph2, "it[7 - i - 1].bpH");
                            values[0] = Float.parseFloat(bph2);
                            String bpl2 = it.get(dataIndex).getBpL();
                            Intrinsics.checkNotNullExpressionValue(bpl2, "it[7 - i - 1].bpL");
                            values[1] = Float.parseFloat(bpl2);
                            entries.add(new BarEntry(x, values));
                            slot++;
                        }
                    }
                    // Either branch yields seven entries, with x running from 0 to 6 in ascending
                    // order.
                    BloodPressureModel.this.barEntries.setValue(entries);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void loadLastBloodData() {
        // RxJava's map rejects a null result, so when no row is found the error goes to
        // ErrorLogger and lastBloodData keeps its old value.
        Observable.just(1).observeOn(Schedulers.io()).map(LastBloodLoader.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                BloodDataTable bloodDataTable = (BloodDataTable) obj;
                Logger.d("BloodPressureModel bloodDataTable = " + bloodDataTable);
                BloodPressureModel.this.lastBloodData.setValue(bloodDataTable);
            }
        }, ErrorLogger.INSTANCE);
    }

}
