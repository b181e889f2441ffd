/*
 * Pairs the RelativeLayout root with the bar chart found under it. getRoot hands back that same
 * root.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.hkfit.R;

/** View binding for the last-7-days sleep trend chart. */
public final class LastWeekSleepTrendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomBarChart last7daySleepTrendChart;

    public LastWeekSleepTrendBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CustomBarChart last7daySleepTrendChart) {
        this.rootView = rootView;
        this.last7daySleepTrendChart = last7daySleepTrendChart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LastWeekSleepTrendBinding bind(@NonNull View rootView) {
        // The given view itself becomes the root, so it must be the RelativeLayout that contains
        // last_7day_sleep_trend_chart. A missing chart id leaves the field null, with no
        // exception.
        return new LastWeekSleepTrendBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.last_7day_sleep_trend_chart));
    }
}
