/*
 * Turns a list of sleep records into seven stacked bars and posts them to lightBarEntries. With
 * seven or more records it relies on list order. With fewer, it places each record by its weekday
 * and fills the gaps with empty bars. Each stack is deep sleep, then awake plus light.
 */
package app.sleep.chart;

import android.util.SparseArray;

import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

/** Turns a week of sleep records into one stacked bar per weekday; days without data get an empty bar. */
public final class WeekBarEntryMapper<T> implements Consumer {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public void accept(Object o) throws ParseException {
        List<SleepDataTable> it = (List<SleepDataTable>) o;
        Logger.d("findSleepDataByRange week data : " + it);
        ArrayList<BarEntry> deepBarEntries = new ArrayList<>();
        int dataSize = it.size();
        int i;
        int index;
        // Seven or more records give the first seven in list order at x 0 to 6, with no date
        // parsing; any records past the seventh are dropped.
        if (dataSize >= 7) {
            for(i = 0; i < 7; ++i) {
                BarEntry entry = new BarEntry((float)i, new float[]{it.get(i).getTotalDeep(), it.get(i).getTotalAwake() + it.get(i).getTotalLight()}, it.get(i).getDateStr());
                deepBarEntries.add(entry);
            }
        } else {
            SparseArray<SleepDataTable> sparseArray = new SparseArray<>(7);

            int key;
            Calendar calendar;
            String data;
            // An empty list lands here and yields seven empty bars. A dateStr not in yyyy-MM-dd
            // form throws ParseException out of accept.
            for(index = 0; index < dataSize; ++index) {
                data = it.get(index).getDateStr();
                calendar = Calendar.getInstance();
                Locale locale = Locale.getDefault();
                calendar.setTime((new SimpleDateFormat("yyyy-MM-dd", locale)).parse(data));
                // The key is Calendar's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, so the
                // bars run Sunday to Saturday while the query runs Monday to Sunday. A bar stands at
                // x = key - 1, its index in R.array.week_day.
                key = calendar.get(Calendar.DAY_OF_WEEK);
                // Two records on the same weekday share a key, so the later one replaces the
                // earlier.
                sparseArray.put(key, it.get(index));
            }

            // Each missing weekday gets a placeholder with date 0, leaving exactly seven keys, 1
            // to 7.
            for(i = 1; i <= 7; ++i) {
                SleepDataTable sleepTable = sparseArray.get(i);
                if (sleepTable == null) {
                    sleepTable = new SleepDataTable();
                    sleepTable.setDate(0L);
                    sparseArray.put(i, sleepTable);
                }
            }

            dataSize = sparseArray.size();

            // keyAt walks the keys in ascending order, so the entries come out sorted by x.
            for(i = 0; i < dataSize; ++i) {
                key = sparseArray.keyAt(i);
                SleepDataTable sleepTable = sparseArray.valueAt(i);
                BarEntry entry;
                if (sleepTable.getDate() == 0L) {
                    // Placeholders get an empty label, unlike the month chart, which labels them
                    // with their date.
                    entry = new BarEntry((float)(key - 1), new float[]{0F, 0F}, "");
                } else {
                    entry = new BarEntry((float)(key - 1), new float[]{sleepTable.getTotalDeep(), sleepTable.getTotalAwake() + sleepTable.getTotalLight()}, sleepTable.getDateStr());
                }

                deepBarEntries.add(entry);
            }
        }

        this.viewModel.lightBarEntries.setValue(deepBarEntries);
    }

    public WeekBarEntryMapper(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
