package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

/**
 * Binding for the trend of the last seven blood oxygen readings: a bar chart and a caption.
 */
public final class BoLast7TimesTrendViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final TextView trendText;

  /**
   * The chart and the caption are stored exactly as given.
   */
  public BoLast7TimesTrendViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChart barChart, @NonNull TextView trendText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.trendText = trendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
