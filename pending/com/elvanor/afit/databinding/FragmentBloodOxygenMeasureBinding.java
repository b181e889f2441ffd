package com.elvanor.afit.databinding;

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
 * Blood oxygen screen binding. boTrend is a nested binding for an included layout, so its views
 * are reached through boTrend, not directly.
 */
public final class FragmentBloodOxygenMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoDisplayView boDisplay;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final BoLast7TimesTrendViewBinding boTrend;

  @NonNull
  public final MyLoadingView loadingView;

  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * The NestedScrollView argument is not stored, so the scroll container has no field.
   * scrollLayout holds only the RelativeLayout.
   */
  public FragmentBloodOxygenMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull BoDisplayView boDisplay, @NonNull TextView summaryText,
      @NonNull BoLast7TimesTrendViewBinding boTrend, @NonNull MyLoadingView loadingView,
      @NonNull RelativeLayout scrollLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView value, @NonNull TextView valueUnit) {
    this.rootView = rootView;
    this.boDisplay = boDisplay;
    this.summaryText = summaryText;
    this.boTrend = boTrend;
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
