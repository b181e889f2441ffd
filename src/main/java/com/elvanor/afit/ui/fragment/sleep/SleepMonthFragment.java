/*
 * Shows a month of sleep as a bar chart on top of BaseSleepFragment. It redraws the chart from
 * deepBarEntries on each change, writes the date and reloads data whenever currentDate changes,
 * takes the number of days from the month of currentDate, and labels the x axis with day numbers.
 * renderChart and dayCount come from the base class.
 */
package com.elvanor.afit.ui.fragment.sleep;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentSleepDataBinding;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SleepMonthFragment extends BaseSleepFragment {
    @Override // com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment, com.elvanor.afit.base.BaseFragment
    public void initView() {
        super.initView();
        // Only deep sleep entries drive the month chart, whereas the week fragment draws
        // lightBarEntries.
        getSleepViewModel().deepBarEntries.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(List list) {
                List list2 = list;
                Logger.i("SleepMonthFragment-initData: " + list2);
                SleepMonthFragment sleepMonthFragment = SleepMonthFragment.this;
                sleepMonthFragment.renderChart(list2);
            }
        });
        getSleepViewModel().currentDate.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Date date) {
                TextView textView = ((FragmentSleepDataBinding) SleepMonthFragment.this.getBinding()).tvDate;
                SleepStatisticsViewModel sleepViewModel = SleepMonthFragment.this.getSleepViewModel();
                Locale locale = SleepMonthFragment.this.getLocale();
                String string = SleepMonthFragment.this.getString(R.string.statistics_date_format);
                textView.setText(sleepViewModel.formatDate(date, locale, string));
                // Reloading here keeps the chart in step with the date that is shown.
                SleepMonthFragment.this.getSleepViewModel().loadSleepData(date);
            }
        });
    }

    @Override // com.elvanor.afit.base.BaseFragment
    public void onViewReleased() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment
    public int getDayCount() {
        SleepStatisticsViewModel sleepViewModel = getSleepViewModel();
        Calendar instance = Calendar.getInstance();
        // currentDate must already hold a value; Calendar.setTime with null throws a
        // NullPointerException.
        Date value = sleepViewModel.currentDate.getValue();
        instance.setTime(value);
        instance.get(Calendar.MONTH);
        // Field 5 is Calendar.DAY_OF_MONTH, so this returns the length of that month, for example
        // 29 for a February in a leap year.
        return instance.getActualMaximum(5);
    }

    @Override // com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment
    public ValueFormatter createValueFormatter(Context context) {
        return new ValueFormatter() {
            // Labels only odd days plus the last entry.
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int day = (int) value;
                // Even days are blanked unless they equal dayCount - 1. With dayCount 31, day 30
                // passes the second test and is labelled; with dayCount 30, day 29 is odd and is
                // labelled anyway.
                if (day % 2 == 0 && day != SleepMonthFragment.this.dayCount - 1) {
                    return "";
                }
                return String.valueOf(day);
            }
        };
    }
}
