package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.afit.widget.chart.CustomBarChart;

/**
 * Blood pressure screen binding. bpData is a nested binding for an included layout, and its own
 * fields give access to its views.
 */
public final class FragmentBloodPressureMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bpEvaluateTitle;

  @NonNull
  public final BloodPressureDataViewBinding bpData;

  @NonNull
  public final CustomBarChart bpBarChart;

  @NonNull
  public final MyLoadingView loadingView;

  @NonNull
  public final RelativeLayout scrollLayout;

  /**
   * Only the first six arguments are stored. The evaluation value and the month, pa and pulse text
   * views passed after them get no fields.
   */
  public FragmentBloodPressureMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bpEvaluateTitle, @NonNull BloodPressureDataViewBinding bpData,
      @NonNull CustomBarChart bpBarChart, @NonNull MyLoadingView loadingView,
      @NonNull RelativeLayout scrollLayout, @NonNull TextView bpEvaluateValue,
      @NonNull TextView tvMonth, @NonNull TextView tvMonth11,
      @NonNull TextView tvMonth4, @NonNull TextView tvMonth5, @NonNull TextView tvMonth6,
      @NonNull TextView tvMonth7, @NonNull TextView tvMonth8, @NonNull TextView tvMonth9,
      @NonNull TextView tvMonth10, @NonNull TextView tvPa12, @NonNull TextView tvPa9,
      @NonNull TextView tvPulse03, @NonNull TextView tvPulse06) {
    this.rootView = rootView;
    this.bpEvaluateTitle = bpEvaluateTitle;
    this.bpData = bpData;
    this.bpBarChart = bpBarChart;
    this.loadingView = loadingView;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
