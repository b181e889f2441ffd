package app.sleep.chart;

import android.util.SparseArray;

import app.util.AppHelper;

import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

/** Turns a month of sleep records into one stacked bar per day; days without data get an empty bar. */
public final class MonthBarEntryMapper<T> implements Consumer {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public void accept(Object o) throws ParseException {
        List<SleepDataTable> it = (List<SleepDataTable>) o;
        Logger.d("findSleepDataByRange month data: " + it);
        ArrayList<BarEntry> deepBarEntries = new ArrayList<>();
        int dataSize = it.size();
        Calendar calendar = Calendar.getInstance();
        // The month length comes from the selected month, as in MonthRangeQuery. Day 1 rolled back
        // by one day wraps within the month, e.g. to 30 in April.
        calendar.setTime(this.viewModel.currentDate.getValue());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        int i;
        int index;
        // Each record goes to the bar of its own day, however many records the month holds.
        SparseArray<SleepDataTable> sparseArray = new SparseArray<>(maxDay);

        for(index = 0; index < dataSize; ++index) {
            String date = it.get(index).getDateStr();
            calendar = Calendar.getInstance();
            // A dateStr that does not match yyyy-MM-dd throws ParseException, which fails the
            // whole consumer.
            Date time = (new SimpleDateFormat("yyyy-MM-dd")).parse(date);
            calendar.setTime(time);
            // The key is the day of month, so two records on the same day keep only the later
            // one.
            sparseArray.put(calendar.get(Calendar.DAY_OF_MONTH), it.get(index));
        }

        for(i = 1; i <= maxDay; ++i) {
            SleepDataTable sleepTable = sparseArray.get(i);
            if (sleepTable == null) {
                sleepTable = new SleepDataTable();
                sleepTable.setDate(0L);
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(this.viewModel.currentDate.getValue());
                int current = dayCalendar.get(Calendar.DAY_OF_MONTH);
                // Both branches give i - current, so the placeholder date is day i of the
                // selected month.
                int offset = i > current ? -(current - i) : i - current;
                dayCalendar.add(Calendar.DAY_OF_MONTH, offset);
                sleepTable.setDateStr(AppHelper.formatDate("yyyy-MM-dd", dayCalendar.getTime()));
                sparseArray.put(i, sleepTable);
            }

            if (i == maxDay) {
                break;
            }
        }

        // SparseArray iterates keys in ascending order, so the bars are x = 1..maxDay in day
        // order.
        index = sparseArray.size();

        for(i = 0; i < index; ++i) {
            int key = sparseArray.keyAt(i);
            SleepDataTable sleepTable = sparseArray.valueAt(i);
            BarEntry entry;
            if (sleepTable.getDate() == 0L) {
                entry = new BarEntry((float)key, new float[]{0F, 0F}, sleepTable.getDateStr());
            } else {
                entry = new BarEntry((float)key, new float[]{sleepTable.getTotalDeep(), sleepTable.getTotalAwake() + sleepTable.getTotalLight()}, sleepTable.getDateStr());
            }

            deepBarEntries.add(entry);
        }

        this.viewModel.deepBarEntries.setValue(deepBarEntries);
    }

    public MonthBarEntryMapper(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
