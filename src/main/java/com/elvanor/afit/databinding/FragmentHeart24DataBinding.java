/*
 * Binds the 24-hour heart rate layout around a ConstraintLayout root. The layout holds a line
 * chart with its time axis, a bar chart, a statistics row, two seek bars, and three texts for
 * date, value and unit. inflate creates the layout, can add it to a parent, and looks up the views
 * one at a time in a labeled block that stops at the first missing one. The constructor copies the
 * views into final fields.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.afit.widget.view.HorizontalAxisTimeView;
import com.elvanor.hkfit.R;

public final class FragmentHeart24DataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyLineChart heartRate24LineChart;

  @NonNull
  public final HorizontalAxisTimeView heartRate24Xaxis;

  @NonNull
  public final CustomBarChart hr24StatisticsChart;

  @NonNull
  public final AppCompatSeekBar seekbarHr24Statistics;

  @NonNull
  public final AppCompatSeekBar seekbarLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHr24;

  @NonNull
  public final TextView tvHr24Unit;

  public FragmentHeart24DataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLineChart heartRate24LineChart, @NonNull HorizontalAxisTimeView heartRate24Xaxis,
      @NonNull CustomBarChart hr24StatisticsChart, @NonNull LinearLayout llStatisticsData,
      @NonNull AppCompatSeekBar seekbarHr24Statistics, @NonNull AppCompatSeekBar seekbarLine,
      @NonNull TextView tvDate, @NonNull TextView tvHr24, @NonNull TextView tvHr24Unit) {
    this.rootView = rootView;
    this.heartRate24LineChart = heartRate24LineChart;
    this.heartRate24Xaxis = heartRate24Xaxis;
    this.hr24StatisticsChart = hr24StatisticsChart;
    this.seekbarHr24Statistics = seekbarHr24Statistics;
    this.seekbarLine = seekbarLine;
    this.tvDate = tvDate;
    this.tvHr24 = tvHr24;
    this.tvHr24Unit = tvHr24Unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeart24DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams built from that parent,
    // while the flag below decides whether to attach. attachToParent true with a null parent
    // throws NullPointerException.
    View rootView = inflater.inflate(R.layout.fragment_heart24_data, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Any missing view breaks out to the error report below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the failed view. If
      // tv_date were missing, the six lookups before it would succeed, id would stay at
      // R.id.tv_date, and the message would name that resource.
      id = R.id.heart_rate_24_line_chart;
      MyLineChart heartRate24LineChart = rootView.findViewById(id);
      if (heartRate24LineChart == null) {
        break missingId;
      }

      id = R.id.heart_rate_24_xAxis;
      HorizontalAxisTimeView heartRate24Xaxis = rootView.findViewById(id);
      if (heartRate24Xaxis == null) {
        break missingId;
      }

      id = R.id.hr24_statistics_chart;
      CustomBarChart hr24StatisticsChart = rootView.findViewById(id);
      if (hr24StatisticsChart == null) {
        break missingId;
      }

      // ll_statistics_data must exist for inflation to succeed, even though the binding exposes no
      // field for it.
      id = R.id.ll_statistics_data;
      LinearLayout llStatisticsData = rootView.findViewById(id);
      if (llStatisticsData == null) {
        break missingId;
      }

      id = R.id.seekbar_hr24_statistics;
      AppCompatSeekBar seekbarHr24Statistics = rootView.findViewById(id);
      if (seekbarHr24Statistics == null) {
        break missingId;
      }

      id = R.id.seekbar_line;
      AppCompatSeekBar seekbarLine = rootView.findViewById(id);
      if (seekbarLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hr24;
      TextView tvHr24 = rootView.findViewById(id);
      if (tvHr24 == null) {
        break missingId;
      }

      id = R.id.tv_hr24_unit;
      TextView tvHr24Unit = rootView.findViewById(id);
      if (tvHr24Unit == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. The cast requires a
      // ConstraintLayout root.
      return new FragmentHeart24DataBinding((ConstraintLayout) rootView, heartRate24LineChart,
          heartRate24Xaxis, hr24StatisticsChart, llStatisticsData, seekbarHr24Statistics,
          seekbarLine, tvDate, tvHr24, tvHr24Unit);
    }
    // Control reaches here only through a break. getResourceName expands the failing id into its
    // full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
