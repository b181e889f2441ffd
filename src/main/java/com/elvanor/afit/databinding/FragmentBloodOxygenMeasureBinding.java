/*
 * Binds the blood oxygen measure layout. Its LinearLayout root holds a display view, a measure
 * button, a loading view, a measure row, two texts and an included trend layout. inflate creates
 * the layout and hands it to bind, which looks up each view and wraps the included one in its own
 * BoLast7TimesTrendViewBinding. The constructor only copies references, so the binding reflects
 * the views found in that single pass.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.afit.widget.view.BoDisplayView;

/**
 * Blood oxygen screen binding. includeLast7TimesTrendView is a nested binding for an included layout, so its views
 * are reached through it, not directly.
 */
public final class FragmentBloodOxygenMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoDisplayView boDisplayView;

  @NonNull
  public final TextView btnBandMeasure;

  @NonNull
  public final BoLast7TimesTrendViewBinding includeLast7TimesTrendView;

  @NonNull
  public final MyLoadingView measureLoadView;

  @NonNull
  public final RelativeLayout rlBandMeasure;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvStatisticsDate;

  /**
   * The NestedScrollView argument is not stored, so the scroll container has no field.
   * rlBandMeasure holds only the RelativeLayout.
   */
  public FragmentBloodOxygenMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull BoDisplayView boDisplay, @NonNull TextView summaryText,
      @NonNull BoLast7TimesTrendViewBinding boTrend, @NonNull MyLoadingView loadingView,
      @NonNull RelativeLayout scrollLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.boDisplayView = boDisplay;
    // Arguments map by position, not by name. The third argument, summaryText, becomes
    // btnBandMeasure, and value and valueUnit become tvBo and tvStatisticsDate.
    this.btnBandMeasure = summaryText;
    this.includeLast7TimesTrendView = boTrend;
    this.measureLoadView = loadingView;
    this.rlBandMeasure = scrollLayout;
    this.tvBo = value;
    this.tvStatisticsDate = valueUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is left to the flag.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenMeasureBinding bind(@NonNull View rootView) {
    // Every view is looked up before any check is made, so one combined test follows instead of an
    // early exit for each view.
    BoDisplayView boDisplayView = rootView.findViewById(R.id.bo_display_view);
    TextView btnBandMeasure = rootView.findViewById(R.id.btn_band_measure);
    View trend = rootView.findViewById(R.id.include_last_7_times_trend_view);
    MyLoadingView measureLoadView = rootView.findViewById(R.id.measure_load_view);
    RelativeLayout rlBandMeasure = rootView.findViewById(R.id.rl_band_measure);
    TextView tvBo = rootView.findViewById(R.id.tv_bo);
    TextView tvStatisticsDate = rootView.findViewById(R.id.tv_statistics_date);
    if (boDisplayView == null || btnBandMeasure == null || trend == null || measureLoadView == null
        || rlBandMeasure == null || tvBo == null || tvStatisticsDate == null) {
      // The message names the layout resource, not the missing view, so a failure means checking
      // all seven ids. For example, a missing tv_bo still reports only
      // fragment_blood_oxygen_measure.
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.fragment_blood_oxygen_measure));
    }
    // The trend view found by id is the root of the included layout, and
    // BoLast7TimesTrendViewBinding.bind resolves its children. The root cast requires a
    // LinearLayout.
    return new FragmentBloodOxygenMeasureBinding((LinearLayout) rootView, boDisplayView, btnBandMeasure,
        BoLast7TimesTrendViewBinding.bind(trend), measureLoadView, rlBandMeasure, null, tvBo, tvStatisticsDate);
  }
}
