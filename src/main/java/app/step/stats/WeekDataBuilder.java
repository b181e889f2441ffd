package app.step.stats;

import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * On error, publishes an empty bar for each of the seven days.
 */
public final class WeekDataBuilder<T> implements Consumer<Throwable> {
    public final StepStatisticsViewModel model;

    public final Calendar calendar;

    public WeekDataBuilder(StepStatisticsViewModel model, Calendar calendar) {
        this.model = model;
        this.calendar = calendar;
    }

    @Override
    public final void accept(Throwable it) {
        Logger.e("BodyTempTimingViewModel-getWeekData: error");
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        // Always seven bars numbered 1 to 7, all with a zero value.
        for (int i = 1; i <= 7; i++) {
            arrayList.add(new BarEntry((float) i, 0.0f, this.calendar.getTime()));
            // This moves the shared calendar forward seven days in total.
            this.calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        this.model.weekBarEntries.setValue(arrayList);
    }
}
