/*
 * Shows the week view of the 24-hour heart-rate chart, with seven positions labelled by
 * WeekDayFormatter from the week_day string array. Data comes from the view model's weekData,
 * observed after the base class's initView has run.
 */
package com.elvanor.afit.ui.fragment.heartrate24;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import com.elvanor.hkfit.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.chart.formatter.WeekDayFormatter;
import com.orhanobut.logger.Logger;

import java.util.List;

public final class HeartRate24WeekFragment extends BaseHeartRate24Fragment {


    @Override
    public ValueFormatter createValueFormatter(Context context) {
        // With no context or resources, weekDays stays null and that is passed to WeekDayFormatter.
        String[] weekDays;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // The week-day names come from resources, so they follow the app's language
                // setting.
                weekDays = resources.getStringArray(R.array.week_day);
            } else {
                weekDays = null;
            }
        } else {
            weekDays = null;
        }

        return new WeekDayFormatter(weekDays);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        // Each weekData update replaces the chart data through the base class's setChartData,
        // bound to the view lifecycle.
        getViewModel().weekData.observe(getViewLifecycleOwner(), (Observer) (new Observer<List>() {
            @Override
            public final void onChanged(List it) {
                Logger.d("BaseBodyTempTimingFragment-initData: " + it);
                setChartData(it);
            }
        }));
    }

    @Override
    public int getVisibleDayCount() {
        // This is fixed at seven, one position for each day of the week.
        return 7;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
