/*
 * Binds the heart rate assessment layout: a ConstraintLayout root, a SegmentedBarView and four
 * labels. The constructor keeps all of them in final fields, and getRoot hands back the
 * ConstraintLayout as a plain View.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.segmentview.SegmentedBarView;

/**
 * Binding for the heart rate assessment view: the zone bar and the four zone threshold labels.
 */
public final class HeartRateAssessViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentedBarView heartRateSliderBar;

  @NonNull
  public final TextView tvHeartRateAerobic;

  @NonNull
  public final TextView tvHeartRateAnaerobic;

  @NonNull
  public final TextView tvHeartRateMax;

  @NonNull
  public final TextView tvHeartRateWeight;

  /**
   * Arguments run in field order. The four TextView arguments share one type, so swapping two of
   * them still compiles but fills the wrong label.
   */
  public HeartRateAssessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedBarView heartRateSliderBar, @NonNull TextView tvHeartRateAerobic,
      @NonNull TextView tvHeartRateAnaerobic, @NonNull TextView tvHeartRateMax,
      @NonNull TextView tvHeartRateWeight) {
    this.rootView = rootView;
    this.heartRateSliderBar = heartRateSliderBar;
    this.tvHeartRateAerobic = tvHeartRateAerobic;
    this.tvHeartRateAnaerobic = tvHeartRateAnaerobic;
    this.tvHeartRateMax = tvHeartRateMax;
    this.tvHeartRateWeight = tvHeartRateWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
