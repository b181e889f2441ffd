/*
 * Shows the month view of the 24-hour heart-rate chart, with one chart position per day of the
 * view model's month, filled from monthData, and sparse "month-day" axis labels.
 * getVisibleDayCount caches the month used in the labels, so the formatter relies on that call
 * having run.
 */
package com.elvanor.afit.ui.fragment.heartrate24;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

public final class HeartRate24MonthFragment extends BaseHeartRate24Fragment {
    /**
     * This is the 1-based month; it stays 1 until getVisibleDayCount runs.
     */
    public int month = 1;

    @Override
    public int getVisibleDayCount() {
        Calendar calendar = getViewModel().getCalendar();
        month = calendar.get(Calendar.MONTH) + 1;
        // Field 5 is Calendar.DAY_OF_MONTH, so February of a leap year gives 29.
        return calendar.getActualMaximum(5);
    }

    @Override
    public ValueFormatter createValueFormatter(Context context) {
        return (new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Values are truncated to an index; index 9 in March gives "3-10".
                int index = (int) value;
                // Only the first, 10th, 20th and last positions get a "month-day" label
                return index != 0 && index != 9 && index != 19 && index != getLabelCount() - 1 ? "" : month + "-" + (index + 1);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        getViewModel().monthData.observe(getViewLifecycleOwner(), (Observer) (new Observer<List>() {
            @Override
            public final void onChanged(List it) {
                Logger.d("HeartRate24MonthFragment-initData: " + it);
                setChartData(it);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
