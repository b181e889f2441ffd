/*
 * Loads blood oxygen data for a summary screen into LiveData: the latest single record, and a
 * seven-bar chart series. Both loaders run their database query on the RxJava io scheduler and set
 * the LiveData values on the main thread. isMeasuring is only held here, for other code to read
 * and write.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.OxDataTable;
import com.github.mikephil.charting.data.BarEntry;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class BloodOxygenModel extends ViewModel {

    public MutableLiveData<OxDataTable> lastRecord = new MutableLiveData<>();
    public MutableLiveData<List<BarEntry>> weekBars = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> isMeasuring = new MutableLiveData<>(false);

    public BloodOxygenModel() {
        // 创建后未被使用
        new MutableLiveData<>(new Date());
    }

    /**
     * Errors from the lookup go to ErrorLogger, which only logs them, so lastRecord keeps its
     * previous value on failure.
     */
    public final void loadLastRecord() {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map(integer -> DBHelper.getInstance().findOxDataLast())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxDataTable -> {
                    Logger.d("BloodOxygenModel OxDataTable = " + oxDataTable);
                    lastRecord.setValue(oxDataTable);
                }, ErrorLogger.INSTANCE);
    }

    /**
     * startDate is passed unchanged to WeekDataMapper, which queries the database with a count of
     * 7.
     */
    public final void loadWeekData(long startDate) {
        Observable.just(1).observeOn(Schedulers.io())
                .map(new WeekDataMapper<Integer, List<OxDataTable>>(startDate))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> {
                    if (datas != null) {
                        final int size = datas.size();
                        final ArrayList<BarEntry> bars = new ArrayList<>();
                        // With seven or more records, only the first seven are used, in reverse
                        // order: bar 0 gets datas[6] and bar 6 gets datas[0].
                        if (size >= 7) {
                            for (int i = 0; i <= 6; i++) {
                                // getNumber holds the reading as text, which is parsed here into
                                // the float height of the bar.
                                final float number = Float.parseFloat(datas.get(7 - i - 1).getNumber());
                                bars.add(new BarEntry(i, number));
                            }
                        } else {
                            // With fewer records, the left bars are padded with zero so the real
                            // values sit at the right end. For example, size 3 gives index 4: bars
                            // 0 to 3 are 0, and bars 4, 5 and 6 take datas[2], datas[1] and
                            // datas[0].
                            final int index = 7 - size;
                            for (int i = 0; i < index; i++) {
                                bars.add(new BarEntry(i, 0));
                            }
                            for (int i = index; i < 7; i++) {
                                final float number = Float.parseFloat(datas.get(7 - i - 1).getNumber());
                                bars.add(new BarEntry(i, number));
                            }
                        }

                        weekBars.setValue(bars);
                    }
                });
    }

}
