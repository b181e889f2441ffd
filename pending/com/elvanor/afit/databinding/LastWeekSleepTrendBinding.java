package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

/**
 * Binding with a RelativeLayout root and a bar chart.
 */
public final class LastWeekSleepTrendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomBarChart trendChart;

    /**
     * Only the root and the chart are stored; the third layout is accepted but not kept.
     */
    public LastWeekSleepTrendBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull CustomBarChart trendChart,
                                     @NonNull RelativeLayout trendLayout) {
        this.rootLayout = rootLayout;
        this.trendChart = trendChart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
