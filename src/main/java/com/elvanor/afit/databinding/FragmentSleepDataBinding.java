/*
 * Binds a sleep statistics layout around a ConstraintLayout root: two seek bars, a bar chart, a
 * date text, hour and minute texts, and a placeholder view. inflate creates the layout, can add it
 * to a parent, and passes each lookup directly to the constructor, which stores all seven views.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.hkfit.R;

/**
 * View binding for the sleep week/month page: date, total time, chart and the two seek bars.
 */
public final class FragmentSleepDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbarLine;

  @NonNull
  public final AppCompatSeekBar seekbarSleepStatistics;

  @NonNull
  public final CustomBarChart sleepStatisticsChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRestfulHour;

  @NonNull
  public final TextView tvRestfulMinute;

  @NonNull
  public final View viewPlaceholder;

  public FragmentSleepDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbarLine, @NonNull AppCompatSeekBar seekbarSleepStatistics,
      @NonNull CustomBarChart sleepStatisticsChart, @NonNull TextView tvDate,
      @NonNull TextView tvRestfulHour, @NonNull TextView tvRestfulMinute,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.seekbarLine = seekbarLine;
    this.seekbarSleepStatistics = seekbarSleepStatistics;
    this.sleepStatisticsChart = sleepStatisticsChart;
    this.tvDate = tvDate;
    this.tvRestfulHour = tvRestfulHour;
    this.tvRestfulMinute = tvRestfulMinute;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from that parent, while
    // the flag below decides whether to attach. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups are not checked, so any field whose id is absent from the layout holds null.
    // Arguments follow the constructor's order, from seekbar_line first to view_placeholder last,
    // and the root cast requires a ConstraintLayout.
    return new FragmentSleepDataBinding((ConstraintLayout) root,
        root.findViewById(R.id.seekbar_line), root.findViewById(R.id.seekbar_sleep_statistics),
        root.findViewById(R.id.sleep_statistics_chart), root.findViewById(R.id.tv_date),
        root.findViewById(R.id.tv_restful_hour), root.findViewById(R.id.tv_restful_minute),
        root.findViewById(R.id.view_placeholder));
  }
}
