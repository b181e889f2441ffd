/*
 * Binds a step comparison card: a RelativeLayout root, a bar chart and the step value label. bind
 * fetches three views by id, and the constructor keeps the chart and the value label but not the
 * title.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class StepSameAgeGroupComparedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomBarChart chart;

    @NonNull
    public final TextView valueText;

    public StepSameAgeGroupComparedBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull CustomBarChart layout4,
                                           @NonNull TextView textSleepTitle,
                                           @NonNull TextView textStepValue) {
        this.rootLayout = rootLayout;
        this.chart = layout4;
        this.valueText = textStepValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StepSameAgeGroupComparedBinding bind(@NonNull View rootView) {
        // The chart comes from layout_4, so that id must name a CustomBarChart or the assignment
        // throws ClassCastException. A missing id yields null without an error.
        return new StepSameAgeGroupComparedBinding((RelativeLayout) rootView, rootView.findViewById(R.id.layout_4),
                rootView.findViewById(R.id.text_sleep_title), rootView.findViewById(R.id.text_step_value));
    }
}
