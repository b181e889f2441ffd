/*
 * Shows a seven-day step bar chart through BaseStepFragment. It feeds the chart the weekBarEntries
 * from the shared step view model and labels the x-axis with weekday names from resources.
 */
package com.elvanor.afit.ui.fragment.step;

import android.content.Context;
import android.content.res.Resources;

import com.elvanor.hkfit.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.chart.formatter.WeekDayFormatter;
import com.orhanobut.logger.Logger;

public final class StepWeekFragment extends BaseStepFragment {


    @Override
    public void onViewReleased() {

    }

    @Override
    public void initView() {
        super.initView();
        // Each emitted entry list is logged and handed to setChartData.
        getViewModel().weekBarEntries.observe(getViewLifecycleOwner(), barEntries -> {
            Logger.d("StepWeekFragment-initData: " + barEntries);
            setChartData(barEntries);
        });
    }

    @Override
    public ValueFormatter createXAxisFormatter(Context context) {
        // weekValues stays null when there is no context or resources, and that null is passed to
        // WeekDayFormatter as is.
        String[] weekValues = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                weekValues = resources.getStringArray(R.array.week_day);
            }
        }
        return new WeekDayFormatter(weekValues);
    }

    /**
     * 计算满七天
     */
    @Override
    public int getDayCount() {
        // Fixed at seven bars whatever the calendar says, unlike the month view, which reads the
        // month length.
        return 7;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
