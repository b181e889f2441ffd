/*
 * Logs a failure's message under a getWeekData label and posts an empty list to deepBarEntries,
 * the same list MonthBarEntryMapper fills, replacing any bars shown there.
 */
package app.sleep.chart;

import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

/** Logs a failure and clears the month bars. */
public final class WeekDataErrorHandler<T> implements Consumer {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        // A null throwable is ignored: nothing is logged or cleared.
        if (it != null) {
            Logger.e("getWeekData exc : " + it.getMessage());
            this.viewModel.deepBarEntries.setValue(new ArrayList());
        }
    }

    public WeekDataErrorHandler(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
