package app.ui.stepdata;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;
import com.elvanor.afit.ui.fragment.step.BaseStepFragment;
import com.elvanor.hkfit.R;

import app.step.stats.BarEntryCollector;
import app.step.stats.BarEntryListCollector;
import app.step.stats.MonthDataBuilder;
import app.step.stats.MonthDataSetter;
import app.step.stats.WeekDataBuilder;
import app.step.stats.WeekDataSetter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Reloads the weekly and monthly step statistics and the date label for the observed date.
 */
public final class StepHistoryObserver implements Observer<Date> {

    public final BaseStepFragment fragment;

    public StepHistoryObserver(BaseStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Date date) {
        Logger.e("BaseStepFragment-initData: " + date);

        // Update weekly graph

        // Move calendar to beginning of week
        StepStatisticsViewModel viewModel = fragment.getViewModel();
        Date current = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        // Steps back one day at a time until Sunday, at most six steps; the week always starts on
        // Sunday whatever the locale's first day.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }

        // Holds seven entries, one per day from that Sunday; filled by the collector as the loaded
        // entries arrive.
        ArrayList weekBarEntries = new ArrayList<>(7);
        viewModel.loadBarEntries(7, calendar.getTime())
                .subscribe(
                        new BarEntryListCollector(weekBarEntries),
                        new WeekDataBuilder(viewModel, calendar),
                        new WeekDataSetter(viewModel, weekBarEntries)
                );

        // Update monthly graph

        // Move calendar to beginning of month
        viewModel = fragment.getViewModel();
        // A fresh calendar, because the week calendar was moved and is still held by
        // WeekDataBuilder.
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Day count comes from the view model's calendar, not from the observed date, so a month
        // length mismatch is possible if they differ, e.g. 31 versus 28.
        int max = viewModel.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);

        ArrayList monthBarEntries = new ArrayList<>(max);

        viewModel.loadBarEntries(max, calendar.getTime())
                .subscribe(
                        new BarEntryCollector(monthBarEntries),
                        new MonthDataBuilder(viewModel, max, calendar),
                        new MonthDataSetter(viewModel, monthBarEntries)
                );

        // Update currently active date description then
        TextView tvDate = fragment.getBinding().tvDate;
        // The label uses the observed date itself, not the moved week or month start.
        Date dateShown = date;
        String dateToday = fragment.getViewModel().formatDate(dateShown, fragment.getLocale(),
                fragment.getString(R.string.statistics_date_format));
        tvDate.setText(dateToday);
    }
}
