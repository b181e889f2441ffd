/*
 * Finds the Monday-to-Sunday week holding viewModel.currentDate and queries the sleep table for it
 * in seconds. The value passed to apply is ignored. Two calendars start from the same date: one
 * steps back to Monday at 00:00:00.000, and the other steps forward to Sunday at 23:59:59.
 */
package app.sleep.chart;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

/** Loads the sleep data from Monday 00:00:00 to Sunday 23:59:59 of the selected week. */
public final class WeekRangeQuery<T, R> implements Function<T, R> {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public Object apply(Object o) {
        Date currentDate = this.viewModel.currentDate.getValue();
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        // day of week counted from Monday = 1 to Sunday = 7
        int week = instance.get(Calendar.DAY_OF_WEEK) - 1;
        // Sunday gives 0 and becomes 7, so it ends its week instead of starting one.
        if (week == 0) {
            week = 7;
        }

        int offset = 0;
        instance.set(Calendar.MILLISECOND, 0);
        // For a Wednesday, week is 3, so the date moves back 2 days to Monday; for Sunday it moves
        // back 6.
        instance.add(Calendar.DAY_OF_MONTH, -week + 1 + offset);
        instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Date monday = instance.getTime();

        Calendar sundayCalendar = Calendar.getInstance();
        sundayCalendar.setTime(currentDate);
        int sundayWeek = sundayCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (sundayWeek == 0) {
            sundayWeek = 7;
        }
        // For a Wednesday the date moves forward 4 days to Sunday; on Sunday itself it stays put.
        // The milliseconds are not reset here, but dividing by 1000 drops them.
        sundayCalendar.add(Calendar.DAY_OF_MONTH, -sundayWeek + 7 + offset);
        sundayCalendar.set(sundayCalendar.get(Calendar.YEAR), sundayCalendar.get(Calendar.MONTH), sundayCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        Date sunday = sundayCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.format(monday);
        SimpleDateFormat sdfx = new SimpleDateFormat("MM-dd");
        sdfx.format(sunday);
        long startTime = monday.getTime() / 1000L;
        return DBHelper.getInstance().findSleepDataByRange(startTime, sunday.getTime() / 1000L);
    }

    public WeekRangeQuery(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
