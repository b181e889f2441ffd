package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.MyLoadingView;

/**
 * Body temperature screen binding. It holds two nested bindings, bodytempAssess and bodytempTrend,
 * for included layouts.
 */
public final class FragmentBodyTempBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyTempAssessViewBinding bodytempAssess;

  @NonNull
  public final TextView bodytempTitle;

  @NonNull
  public final Last7TimesTrendViewBinding bodytempTrend;

  @NonNull
  public final LinearLayout llStatisticsData;

  @NonNull
  public final MyLoadingView loadingView;

  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * The NestedScrollView argument is not stored. Note that here scrollView comes before
   * scrollLayout, unlike the heart rate binding's argument order.
   */
  public FragmentBodyTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyTempAssessViewBinding bodytempAssess, @NonNull TextView bodytempTitle,
      @NonNull Last7TimesTrendViewBinding bodytempTrend, @NonNull LinearLayout llStatisticsData,
      @NonNull MyLoadingView loadingView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout scrollLayout, @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.bodytempAssess = bodytempAssess;
    this.bodytempTitle = bodytempTitle;
    this.bodytempTrend = bodytempTrend;
    this.llStatisticsData = llStatisticsData;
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
