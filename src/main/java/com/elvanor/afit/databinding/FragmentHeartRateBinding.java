/*
 * Holds the views of the heart rate layout: a ConstraintLayout root, a measure button, an
 * assessment block and a trend block as nested bindings, a loading view, a measure row and two
 * sync texts. There is no inflate or bind method here, so callers build the nested bindings and
 * pass every view to the constructor themselves.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;

public final class FragmentHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBandMeasure;

  @NonNull
  public final HeartRateAssessViewBinding heartRateAssessView;

  @NonNull
  public final Last7TimesTrendViewBinding last7TimesTrendView;

  @NonNull
  public final MyLoadingView measureLoadView;

  @NonNull
  public final RelativeLayout rlBandMeasure;

  @NonNull
  public final TextView tvHeartRateSyncDate;

  @NonNull
  public final TextView tvHeartRateSyncNum;

  /**
   * The NestedScrollView argument is not stored. Here nsvHeartRate comes before rlBandMeasure, the
   * same order as the body temperature binding.
   */
  public FragmentHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBandMeasure, @NonNull HeartRateAssessViewBinding heartRateAssessView,
      @NonNull Last7TimesTrendViewBinding last7TimesTrendView, @NonNull MyLoadingView measureLoadView,
      @NonNull NestedScrollView nsvHeartRate, @NonNull RelativeLayout rlBandMeasure,
      @NonNull TextView tvHeartRateSyncDate, @NonNull TextView tvHeartRateSyncNum) {
    // Every argument except nsvHeartRate is copied into the field of the same name. The date text
    // comes before the number text here, the reverse of the body temperature binding's order.
    this.rootView = rootView;
    this.btnBandMeasure = btnBandMeasure;
    this.heartRateAssessView = heartRateAssessView;
    this.last7TimesTrendView = last7TimesTrendView;
    this.measureLoadView = measureLoadView;
    this.rlBandMeasure = rlBandMeasure;
    this.tvHeartRateSyncDate = tvHeartRateSyncDate;
    this.tvHeartRateSyncNum = tvHeartRateSyncNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
