package com.elvanor.afit.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The app's bar chart, used for the statistics and trend bars.
 */
public class CustomBarChart extends BarChart {
    public CustomBarChart(Context context) {
        super(context);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bars grow from zero, and the left axis draws no labels. */
    public void setupChart() {
        // Fixing the minimum at 0 anchors bars to zero instead of to the smallest value.
        getAxisLeft().setAxisMinimum(0f);
        getAxisLeft().setDrawLabels(false);
    }

    /** Colours the x axis line with a colour resource. */
    public void setXAxisLineColor(int colorRes) {
        // colorRes is a resource id, resolved here to a colour.
        getXAxis().setAxisLineColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
    }
}
