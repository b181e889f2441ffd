/*
 * Binds the blood pressure measure layout around a LinearLayout root. The layout holds a measure
 * button, an included data layout, a bar chart for recent readings, a loading view and a measure
 * row. inflate creates the layout and defers to bind, which looks up five views, checks them
 * together and wraps the included layout in BloodPressureDataViewBinding.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.elvanor.hkfit.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.afit.widget.chart.CustomBarChart;

/**
 * Blood pressure screen binding. includeBloodPressure is a nested binding for an included layout, and its own
 * fields give access to its views.
 */
public final class FragmentBloodPressureMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBandMeasure;

  @NonNull
  public final BloodPressureDataViewBinding includeBloodPressure;

  @NonNull
  public final CustomBarChart last7TimesBloodPressureTrendChart;

  @NonNull
  public final MyLoadingView measureLoadView;

  @NonNull
  public final RelativeLayout rlBandMeasure;

  /**
   * Only the first six arguments have fields, matched by position. bpEvaluateTitle becomes
   * btnBandMeasure, bpData the nested binding and bpBarChart the chart, while loadingView and
   * scrollLayout become the loading view and the measure row. The fourteen TextView arguments
   * after them get no field.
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
    this.btnBandMeasure = bpEvaluateTitle;
    this.includeBloodPressure = bpData;
    this.last7TimesBloodPressureTrendChart = bpBarChart;
    this.measureLoadView = loadingView;
    this.rlBandMeasure = scrollLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the flag below decides whether to attach. That
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_pressure_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureMeasureBinding bind(@NonNull View rootView) {
    TextView btnBandMeasure = rootView.findViewById(R.id.btn_band_measure);
    View includeBloodPressure = rootView.findViewById(R.id.include_blood_pressure);
    CustomBarChart chart = rootView.findViewById(R.id.last_7_times_blood_pressure_trend_chart);
    MyLoadingView measureLoadView = rootView.findViewById(R.id.measure_load_view);
    RelativeLayout rlBandMeasure = rootView.findViewById(R.id.rl_band_measure);
    // All five views must be present; any one that is missing fails the whole bind.
    if (btnBandMeasure == null || includeBloodPressure == null || chart == null || measureLoadView == null
        || rlBandMeasure == null) {
      // The message names fragment_blood_pressure_measure rather than the missing id, so any of
      // the five lookups could be the cause.
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.fragment_blood_pressure_measure));
    }
    // The views that get no field are not looked up.
    return new FragmentBloodPressureMeasureBinding((LinearLayout) rootView, btnBandMeasure,
        BloodPressureDataViewBinding.bind(includeBloodPressure), chart, measureLoadView, rlBandMeasure,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }
}
