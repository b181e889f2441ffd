/*
 * Runs on completion of a step load. It overwrites chartList slots by position with data from
 * stepList, then publishes chartList to chartData whether or not any slot changed.
 */
package app.step.stats;

import com.elvanor.afit.db.StepDataTable;
import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.util3.ListUtils;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Pair;

/**
 * Replaces the chart pairs with (step, goal step) of each loaded day and publishes them.
 */
public final class StepChartFiller implements Action {
    public final List chartList;

    public final StepStatisticsViewModel model;

    public final List stepList;

    public StepChartFiller(StepStatisticsViewModel model, List stepList, List chartList) {
        this.model = model;
        this.stepList = stepList;
        this.chartList = chartList;
    }

    @Override
    public final void run() {
        // When ListUtils reports stepList empty, chartList is published unchanged.
        if (!ListUtils.isEmpty(this.stepList)) {
            List<StepDataTable> list = this.stepList;
            int i = 0;
            for (StepDataTable table : list) {
                int nextIndex = i + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE, in which case
                // throwIndexOverflow throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List pairs = this.chartList;
                // chartList needs at least as many slots as stepList has rows, or set throws; with
                // 3 rows and 7 slots, slots 0 to 2 are replaced and slots 3 to 6 keep their
                // values.
                pairs.set(i, new Pair<>((float) table.getStep(), (float) table.getGoalStep()));
                i = nextIndex;
            }
        }
        this.model.chartData.setValue(this.chartList);
    }
}
