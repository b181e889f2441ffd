/*
 * Logs a failure's message and posts an empty list to lightBarEntries, the list WeekBarEntryMapper
 * fills, replacing any week bars shown there.
 */
package app.sleep.chart;

import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

/** Logs a failure and clears the week bars. */
public final class WeekErrorHandler<T> implements Consumer {
    public final SleepStatisticsViewModel viewModel;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        if (it != null) {
            String message = it.getMessage();
            // A throwable without a message is not logged, but the bars are still cleared; a null
            // throwable does neither.
            if (message != null) {
                Logger.e(message);
            }

            this.viewModel.lightBarEntries.setValue(new ArrayList());
        }
    }

    public WeekErrorHandler(SleepStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
