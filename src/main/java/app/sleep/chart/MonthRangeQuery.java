/*
 * Computes the selected month's span and queries the sleep table for it. apply ignores its input
 * and reads viewModel.currentDate, so each call yields the month holding that date. The start is
 * day 1 at 00:00:00.000 and the end is the month's last day at 23:59:59.999. Both bounds go to
 * findSleepDataByRange in seconds, and its result is returned unchanged.
 */
package app.sleep.chart;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ble.debug.DateFields;
import io.reactivex.rxjava3.functions.Function;

/** Loads the sleep data from the first day 00:00:00.000 to the last day 23:59:59.999 of the selected month. */
public final class MonthRangeQuery<T, R> implements Function<T, R> {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public Object apply(Object o) {
        Date currentDate = this.viewModel.currentDate.getValue();
        int offset = 0;
        Calendar firstDayCalendar = Calendar.getInstance();
        firstDayCalendar.set(DateFields.getYear(currentDate).intValue(), DateFields.getMonth(currentDate) + offset, 1);
        Date firstDay = firstDayCalendar.getTime();
        Calendar startCalendar = Calendar.getInstance();
        if (firstDay != null) {
            startCalendar.setTime(firstDay);
        }
        // The time is set to 00:00:00 here and the milliseconds on the next line.
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        Date startDate = startCalendar.getTime();
        Calendar var10000 = Calendar.getInstance();
        int i = DateFields.getYear(currentDate).intValue();
        int date = DateFields.getMonth(currentDate);
        var10000.set(i, date + offset, 1);
        // The calendar is set to day 1 first so getActualMaximum measures the target month; field
        // 5 is Calendar.DATE, giving for example 29 when the month is February of a leap year.
        int actualMaximum = var10000.getActualMaximum(5);
        var10000.set(DateFields.getYear(currentDate).intValue(), DateFields.getMonth(currentDate) + offset, actualMaximum);
        Date lastDay = var10000.getTime();
        Calendar endCalendar = Calendar.getInstance();
        if (lastDay != null) {
            endCalendar.setTime(lastDay);
        }
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
        Date endDate = endCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        sdf.format(endDate);
        // Dividing by 1000 gives whole seconds, so the end's 999 ms are cut off and the bound
        // becomes 23:59:59 of the last day.
        return DBHelper.getInstance()
        .findSleepDataByRange(startDate.getTime() / 1000L, endDate.getTime() / 1000L);
    }

    public MonthRangeQuery(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
