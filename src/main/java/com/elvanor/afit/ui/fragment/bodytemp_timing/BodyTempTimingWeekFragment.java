/*
 * Weekly body temperature chart on BaseBodyTempTimingFragment: weekData bars go to setChartData,
 * the axis gets seven labels, and weekday names come from the week_day string array.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import com.elvanor.hkfit.R;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.logger.Logger;

import app.chart.formatter.WeekDayFormatter;

import java.util.List;

public final class BodyTempTimingWeekFragment extends BaseBodyTempTimingFragment {
    @Override
    public void onViewReleased() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {
        super.initView();
        getViewModel().weekData.observe(getViewLifecycleOwner(), new Observer<List<BarEntry>>() {
            @Override
            public void onChanged(List<BarEntry> data) {
                Logger.e("BaseBodyTempTimingFragment-initData: " + data);
                BodyTempTimingWeekFragment.this.setChartData(data);
            }
        });
    }

    @Override
    public ValueFormatter createValueFormatter(Context context) {
        // Without a context or its resources the formatter receives a null array, and its handling
        // of that lies in WeekDayFormatter.
        String[] strings = null;
        Resources resources;
        if (context != null && (resources = context.getResources()) != null) {
            strings = resources.getStringArray(R.array.week_day);
        }
        return new WeekDayFormatter(strings);
    }

    @Override
    public int provideLabelCount() {
        int weekCount = 7;
        return weekCount;
    }
}
