package com.elvanor.afit.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The app's line chart, used for the all-day heart-rate and temperature curves.
 */
public class MyLineChart extends LineChart {
    /**
     * Only the layout constructor exists, so this chart is inflated, not built in code.
     */
    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
