/*
 * Acts as the error handler for the monthly step chart. When loading fails, it builds one
 * zero-height bar per day, with x values 1 through monthDays, each tagged with the calendar's date
 * at that step, and publishes the list.
 */
package app.step.stats;

import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * On error, publishes an empty bar for every day of the month.
 */
public final class MonthDataBuilder<T> implements Consumer<Throwable> {
    public final Calendar calendar;

    public final int monthDays;

    public final StepStatisticsViewModel model;

    public MonthDataBuilder(StepStatisticsViewModel model, int monthDays, Calendar calendar) {
        this.model = model;
        this.monthDays = monthDays;
        this.calendar = calendar;
    }

    @Override
    public final void accept(Throwable it) {
        Logger.e("BodyTempTimingViewModel-getMonthData: error");
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        int days = this.monthDays;
        // With monthDays of 0 or less the loop is skipped and an empty list is published.
        if (1 <= days) {
            int i = 1;
            while (true) {
                // For monthDays 3 starting on day D, the bars are (1, D), (2, D+1) and (3, D+2);
                // getTime is read before add, so the first bar keeps the start date.
                arrayList.add(new BarEntry((float) i, 0.0f, this.calendar.getTime()));
                // This changes the shared calendar, so a later user starts monthDays days later.
                this.calendar.add(Calendar.DAY_OF_MONTH, 1);
                if (i == days) {
                    break;
                }
                i++;
            }
        }
        this.model.monthBarEntries.setValue(arrayList);
    }
}
