/*
 * Action run on completion of the weekly load. It publishes the supplied list to weekBarEntries
 * unchanged, so observers receive the same list instance the stream filled.
 */
package app.step.stats;

import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class WeekDataSetter implements Action {
    public final StepStatisticsViewModel model;

    public final List data;

    public WeekDataSetter(StepStatisticsViewModel model, List data) {
        this.model = model;
        this.data = data;
    }

    @Override
    public final void run() {
        this.model.weekBarEntries.setValue(this.data);
    }
}
