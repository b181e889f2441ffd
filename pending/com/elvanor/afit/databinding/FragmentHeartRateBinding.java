package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;

/**
 * Heart rate screen binding, with nested bindings for the assessment and last-seven-readings trend
 * layouts.
 */
public final class FragmentHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView heartRateTitle;

  @NonNull
  public final HeartRateAssessViewBinding heartRateAssess;

  @NonNull
  public final Last7TimesTrendViewBinding heartRateTrend;

  @NonNull
  public final MyLoadingView loadingView;

  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * The NestedScrollView argument is not stored. Here scrollView comes before scrollLayout, the
   * same order as the body temperature binding.
   */
  public FragmentHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heartRateTitle, @NonNull HeartRateAssessViewBinding heartRateAssess,
      @NonNull Last7TimesTrendViewBinding heartRateTrend, @NonNull MyLoadingView loadingView,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout scrollLayout,
      @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.heartRateTitle = heartRateTitle;
    this.heartRateAssess = heartRateAssess;
    this.heartRateTrend = heartRateTrend;
    this.loadingView = loadingView;
    this.scrollLayout = scrollLayout;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
