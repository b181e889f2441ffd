/*
 * Binds the body temperature layout around a ConstraintLayout root. The layout has two included
 * layouts, an assessment block and a recent-trend block, plus a measure button, a statistics row,
 * a loading view, a measure row and two sync texts. inflate creates the layout and defers to bind,
 * which checks eight lookups together and wraps each included root in its own binding class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;

public final class FragmentBodyTempBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyTempAssessViewBinding bodytempAssess;

  @NonNull
  public final TextView btnBandMeasure;

  @NonNull
  public final Last7TimesTrendViewBinding bodytempTrend;

  @NonNull
  public final LinearLayout llStatisticsData;

  @NonNull
  public final MyLoadingView measureLoadView;

  @NonNull
  public final RelativeLayout rlBandMeasure;

  @NonNull
  public final TextView tvBodyTempSyncNum;

  @NonNull
  public final TextView tvBodyTempSyncDate;

  /**
   * The NestedScrollView argument is not stored. Note that here scrollView comes before
   * rlBandMeasure, unlike the heart rate binding's argument order.
   */
  public FragmentBodyTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyTempAssessViewBinding bodytempAssess, @NonNull TextView bodytempTitle,
      @NonNull Last7TimesTrendViewBinding bodytempTrend, @NonNull LinearLayout llStatisticsData,
      @NonNull MyLoadingView loadingView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout scrollLayout, @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.bodytempAssess = bodytempAssess;
    // Fields are filled by position. bodytempTitle becomes btnBandMeasure, and value and valueUnit
    // become tvBodyTempSyncNum and tvBodyTempSyncDate.
    this.btnBandMeasure = bodytempTitle;
    this.bodytempTrend = bodytempTrend;
    this.llStatisticsData = llStatisticsData;
    this.measureLoadView = loadingView;
    this.rlBandMeasure = scrollLayout;
    this.tvBodyTempSyncNum = value;
    this.tvBodyTempSyncDate = valueUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_body_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyTempBinding bind(@NonNull View rootView) {
    // The two include ids resolve to the roots of included layouts. These stay plain Views until
    // their own bind methods run below.
    View assess = rootView.findViewById(R.id.include_body_temp_assess);
    TextView btnBandMeasure = rootView.findViewById(R.id.btn_band_measure);
    View trend = rootView.findViewById(R.id.include_last_7_times_trend_view);
    LinearLayout llStatisticsData = rootView.findViewById(R.id.ll_statistics_data);
    MyLoadingView measureLoadView = rootView.findViewById(R.id.measure_load_view);
    RelativeLayout rlBandMeasure = rootView.findViewById(R.id.rl_band_measure);
    TextView num = rootView.findViewById(R.id.tv_body_temp_sync_num);
    TextView date = rootView.findViewById(R.id.tv_body_temp_sync_date);
    if (assess == null || btnBandMeasure == null || trend == null || llStatisticsData == null
        || measureLoadView == null || rlBandMeasure == null || num == null || date == null) {
      // The message names the layout resource, not which of the eight lookups came back null.
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.fragment_body_temp));
    }
    // BodyTempAssessViewBinding.bind and Last7TimesTrendViewBinding.bind run before the
    // constructor, in argument order. The root cast requires a ConstraintLayout.
    return new FragmentBodyTempBinding((ConstraintLayout) rootView, BodyTempAssessViewBinding.bind(assess), btnBandMeasure,
        Last7TimesTrendViewBinding.bind(trend), llStatisticsData, measureLoadView, null, rlBandMeasure, num, date);
  }
}
