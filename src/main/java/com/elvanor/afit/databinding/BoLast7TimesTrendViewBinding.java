/*
 * Binds a trend view for the last seven readings. bind finds the bar chart and a text view by ID,
 * checks both and hands them to the constructor.
 */
package com.elvanor.afit.databinding;

import com.elvanor.hkfit.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class BoLast7TimesTrendViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomBarChart last7TimesTrendChart;

  @NonNull
  public final TextView tvLast7TimesName;

  public BoLast7TimesTrendViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChart barChart, @NonNull TextView trendText) {
    this.rootView = rootView;
    this.last7TimesTrendChart = barChart;
    this.tvLast7TimesName = trendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * trend_text fills tvLast7TimesName. The root must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static BoLast7TimesTrendViewBinding bind(@NonNull View rootView) {
    CustomBarChart chart = rootView.findViewById(R.id.last_7_times_trend_chart);
    TextView name = rootView.findViewById(R.id.trend_text);
    // If either view is missing, the exception carries the layout's resource name rather than the
    // missing ID, so the message does not tell which of the two is absent.
    if (chart == null || name == null) {
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.bo_last_7_times_trend_view));
    }
    return new BoLast7TimesTrendViewBinding((LinearLayout) rootView, chart, name);
  }
}
