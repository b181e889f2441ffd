/*
 * Shows a month of daily step counts as a bar chart through BaseStepFragment, taking its bars from
 * monthBarEntries on the shared step view model. getDayCount sizes the chart from the view model's
 * calendar and records the month number that the x-axis formatter puts in front of its labels. A
 * date observer updates the date label and reloads steps for each selected date.
 */
package com.elvanor.afit.ui.fragment.step;

import android.content.Context;
import android.widget.TextView;

import com.elvanor.afit.databinding.FragmentStepDataBinding;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.orhanobut.logger.Logger;

import java.util.Calendar;


public final class StepMonthFragment extends BaseStepFragment {

    /**
     * One-based month used in axis labels. It is set only as a side effect of getDayCount, so
     * labels show 1 until that has run.
     */
    public int month = 1;

    @Override
    public int getDayCount() {
        Calendar calendar = getViewModel().getCalendar();
        // Calendar.MONTH is zero-based, so February gives 1 and is stored as 2. getActualMaximum
        // then returns that month's real length, such as 28 or 29 for February depending on the
        // year.
        this.month = calendar.get(Calendar.MONTH) + 1;
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onViewReleased() {

    }

    @Override
    public void initView() {
        super.initView();
        getViewModel().monthBarEntries.observe(getViewLifecycleOwner(), barEntries -> {
            Logger.d("StepMonthFragment-initData: " + barEntries);
            setChartData(barEntries);
        });

        getViewModel().selectedDate.observe(getViewLifecycleOwner(), date -> {
            TextView tvDate = ((FragmentStepDataBinding) getBinding()).tvDate;
            tvDate.setText(getViewModel().formatDate(date, getLocale(), getString(R.string.statistics_date_format)));
            getViewModel().loadStepFromDb(date);
        });
    }


    @Override
    public ValueFormatter createXAxisFormatter(Context context) {
        return new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (axis == null) {
                    throw new NullPointerException("axis");
                } else {
                    // The value is truncated to a zero-based bar index, so 9.0 becomes 9 and is
                    // labelled as day 10, for example "3-10" when month is 3. Only 0, 9, 19 and
                    // the index one below getStepCount() get a label; every other position returns
                    // an empty string.
                    int position = (int) value;
                    // 只在第1、10、20天和月末显示标签
                    if (position != 0 && position != 9 && position != 19 && position != StepMonthFragment.this.getStepCount() - 1) {
                        return "";
                    }
                    return StepMonthFragment.this.month + "-" + (position + 1);
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
