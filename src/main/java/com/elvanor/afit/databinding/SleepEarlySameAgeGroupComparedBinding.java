/*
 * Of the five views the constructor takes, only the RelativeLayout root is kept as a field and
 * returned by getRoot. There is no bind method, so callers must locate the chart and text views
 * and call the constructor themselves.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class SleepEarlySameAgeGroupComparedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public SleepEarlySameAgeGroupComparedBinding(@NonNull RelativeLayout rootLayout,
                                                 @NonNull RelativeLayout layout3,
                                                 @NonNull CustomBarChart chartBed,
                                                 @NonNull TextView textBedValue,
                                                 @NonNull TextView textSleepTitle) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
