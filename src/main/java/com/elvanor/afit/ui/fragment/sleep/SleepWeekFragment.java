/*
 * Shows a week of sleep as a seven-slot bar chart on top of BaseSleepFragment. It redraws from
 * lightBarEntries on each change and labels the x axis with weekday names taken from the week_day
 * string array.
 */
package com.elvanor.afit.ui.fragment.sleep;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import com.elvanor.hkfit.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.chart.formatter.WeekDayFormatter;

import com.orhanobut.logger.Logger;

import java.util.List;

public final class SleepWeekFragment extends BaseSleepFragment {
    @Override // com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment, com.elvanor.afit.base.BaseFragment
    public void initView() {
        super.initView();
        // Each new list of light sleep entries is logged and handed straight to renderChart.
        getSleepViewModel().lightBarEntries.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(List list) {
                List list2 = list;
                Logger.i("SleepWeekFragment-initData: " + list2);
                SleepWeekFragment sleepWeekFragment = SleepWeekFragment.this;
                sleepWeekFragment.renderChart(list2);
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
    public ValueFormatter createValueFormatter(Context context) {
        String[] strArr;
        // When either the context or its resources are null, the formatter is built with a null
        // array instead of the weekday names.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                strArr = resources.getStringArray(R.array.week_day);
                return new WeekDayFormatter(strArr);
            }
        }
        strArr = null;
        return new WeekDayFormatter(strArr);
    }

    @Override // com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment
    public int getDayCount() {
        // Fixed at seven, one slot per weekday, whatever the value of currentDate.
        return 7;
    }
}
