/*
 * Of the five views the constructor takes, only the RelativeLayout root is kept as a field, and
 * getRoot returns it. There is no bind method, so callers must find the chart and text views
 * themselves and pass them in.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class LessSleepSameAgeGroupComparedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public LessSleepSameAgeGroupComparedBinding(@NonNull RelativeLayout rootLayout,
                                                @NonNull RelativeLayout layout6,
                                                @NonNull CustomBarChart chartLess,
                                                @NonNull TextView textLessValue,
                                                @NonNull TextView textSleepTitle) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
