package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the step statistics screen: tabs over a NoScrollViewPager, plus nested statistics,
 * standard and comparison bindings.
 */
public final class ActivityStepStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  @NonNull
  public final LastStepStatisticsBinding lastStepStatistics;

  @NonNull
  public final LastWeekActivityStandardBinding lastWeekActivityStandard;

  @NonNull
  public final StepSameAgeGroupComparedBinding stepSameAgeGroupCompared;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The arguments are positional and many share the LinearLayout or binding supertype, so keep
   * their order in step with the callers. effectiveActivityView is accepted but not stored in any
   * field.
   */
  public ActivityStepStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull EffectiveActivityViewBinding effectiveActivityView,
      @NonNull IncludeToolbarBinding includedToolbar,
      @NonNull LastStepStatisticsBinding lastStepStatistics,
      @NonNull LastWeekActivityStandardBinding lastWeekActivityStandard,
      @NonNull StepSameAgeGroupComparedBinding stepSameAgeGroupCompared,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.lastStepStatistics = lastStepStatistics;
    this.lastWeekActivityStandard = lastWeekActivityStandard;
    this.stepSameAgeGroupCompared = stepSameAgeGroupCompared;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
