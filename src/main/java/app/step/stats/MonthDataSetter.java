/*
 * Action run on completion of the monthly load; it publishes the collected bar list to
 * monthBarEntries as it is, so observers see whatever the stream added to it.
 */
package app.step.stats;

import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class MonthDataSetter implements Action {
    public final StepStatisticsViewModel model;

    public final List data;

    public MonthDataSetter(StepStatisticsViewModel model, List data) {
        this.model = model;
        this.data = data;
    }

    @Override
    public final void run() {
        this.model.monthBarEntries.setValue(this.data);
    }
}
