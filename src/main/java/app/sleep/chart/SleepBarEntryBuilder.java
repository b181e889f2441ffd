/*
 * Turns the sleep records held in a shared list into stacked bar entries and posts them to
 * awakeBarEntries. run reads the list when it is invoked, not at construction, so it includes
 * records added up to then. Bars stand at each record's position in the list, not at its day.
 */
package app.sleep.chart;

import app.util3.ListUtils;

import kotlin.collections.CollectionsKt;

import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/** Builds one stacked bar per collected sleep record; records without a date get an empty bar. */
public final class SleepBarEntryBuilder implements Action {
    public final List sleepData;
    public final SleepStatisticsViewModel viewModel;

    @Override
    public final void run() {
        ArrayList<BarEntry> deepBarEntries = new ArrayList<BarEntry>();
        // An empty list posts nothing and leaves awakeBarEntries as it was.
        if (!ListUtils.isEmpty(this.sleepData)) {
            int i = 0;
            for (Object item : this.sleepData) {
                int index;
                // The index turns negative only after Integer.MAX_VALUE items, and then
                // throwIndexOverflow is called.
                if ((index = i++) < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SleepDataTable sleepData = (SleepDataTable) item;
                BarEntry entry;
                if (sleepData.getDate() == 0L) {
                    entry = new BarEntry((float) index, new float[]{0F, 0F}, sleepData.getDateStr());
                } else {
                    // The stack holds deep sleep first, then awake plus light.
                    entry = new BarEntry((float) index,
                            new float[]{sleepData.getTotalDeep(), sleepData.getTotalAwake() + sleepData.getTotalLight() },
                            sleepData.getDateStr());
                }

                deepBarEntries.add(entry);
            }

            this.viewModel.awakeBarEntries.setValue(deepBarEntries);
        }
    }

    public SleepBarEntryBuilder(SleepStatisticsViewModel viewModel, List sleepData) {
        this.viewModel = viewModel;
        this.sleepData = sleepData;
    }
}
