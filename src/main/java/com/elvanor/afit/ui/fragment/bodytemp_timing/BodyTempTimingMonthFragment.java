/*
 * Monthly body temperature chart built on BaseBodyTempTimingFragment. Bars from monthData go to
 * setChartData, and this class supplies the label count and the x-axis formatter.
 * provideLabelCount reads the selected calendar, stores its 1-based month and returns the number
 * of days in that month, which the formatter relies on.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

public final class BodyTempTimingMonthFragment extends BaseBodyTempTimingFragment {
    /**
     * 1-based month written by provideLabelCount and read by the axis formatter; labels show 1
     * until the count has been computed.
     */
    public int month = 1;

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

        getViewModel().monthData.observe(getViewLifecycleOwner(), new Observer<List<BarEntry>>() {
            @Override
            public void onChanged(List<BarEntry> yearData) {
                Logger.e("BodyTempTimingMonthFragment-initData: " + yearData);
                BodyTempTimingMonthFragment.this.setChartData(yearData);
            }
        });
    }

    @Override
    public ValueFormatter createValueFormatter(Context context) {
        return new ValueFormatter() {

            // Labels only the 1st, 10th, 20th and last day of the month
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Example: with a label count of 30 in March, indexes 0, 9, 19 and 29 give 3-1,
                // 3-10, 3-20 and 3-30, and every other index gives an empty label.
                int index = (int) value;
                int month2 = BodyTempTimingMonthFragment.this.month;
                int defaultInterval = 10;
                if (index == 0 || index == (defaultInterval - 1) || index == (defaultInterval * 2 - 1)
                        || index == (BodyTempTimingMonthFragment.this.getLabelCount() - 1)) {
                    return month2 + "-" + (index + 1);
                } else {
                    return "";
                }
            }
        };
    }

    @Override
    public int provideLabelCount() {

        Calendar calendar = getViewModel().selectedCalendar();
        int January = 1;
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January.
        month = calendar.get(Calendar.MONTH) + January;
        return calendar.getActualMaximum(Calendar.DATE);
    }

}
