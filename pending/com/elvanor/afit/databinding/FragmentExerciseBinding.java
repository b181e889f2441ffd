package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Exercise screen binding, rooted at a NestedScrollView. Every other field is a nested binding for
 * an included layout.
 */
public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BasketballHeartRateStatisticsViewBinding basketBinding;

  @NonNull
  public final IncludeExerciseDataBinding ieb;

  @NonNull
  public final RunHeartRateStatisticsViewBinding run;

  @NonNull
  public final SwimHeartRateStatisticsViewBinding swim;

  @NonNull
  public final IncludeTodayDataBinding todayData;

  /**
   * The allBinding argument is not stored, so only the basketball, run and swim statistics
   * bindings can be reached, along with ieb and todayData.
   */
  public FragmentExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull HeartRateAnalysisViewBinding allBinding,
      @NonNull BasketballHeartRateStatisticsViewBinding basketBinding,
      @NonNull IncludeExerciseDataBinding ieb, @NonNull RunHeartRateStatisticsViewBinding run,
      @NonNull SwimHeartRateStatisticsViewBinding swim, @NonNull IncludeTodayDataBinding todayData) {
    this.rootView = rootView;
    this.basketBinding = basketBinding;
    this.ieb = ieb;
    this.run = run;
    this.swim = swim;
    this.todayData = todayData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
