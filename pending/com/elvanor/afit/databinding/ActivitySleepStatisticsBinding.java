package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the sleep statistics screen: tabs over a NoScrollViewPager, plus nested trend,
 * quality, ratio and toolbar bindings.
 */
public final class ActivitySleepStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LastWeekSleepTrendBinding lastWeekSleepTrend;

  @NonNull
  public final SleepQualityViewBinding sleepQualityView;

  @NonNull
  public final SleepRatioBinding sleepRatioView;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivitySleepStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull GetUpSameAgeGroupComparedBinding getUpSameAgeGroupCompared,
      @NonNull LastWeekSleepTrendBinding lastWeekSleepTrend,
      @NonNull LessSleepSameAgeGroupComparedBinding lessSleepSameAgeGroupCompared,
      @NonNull SleepEarlySameAgeGroupComparedBinding sleepEarlySameAgeGroupCompared,
      @NonNull SleepQualityViewBinding sleepQualityView, @NonNull SleepRatioBinding sleepRatioView,
      @NonNull IncludeToolbarBinding includedToolbar, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.lastWeekSleepTrend = lastWeekSleepTrend;
    this.sleepQualityView = sleepQualityView;
    this.sleepRatioView = sleepRatioView;
    this.includedToolbar = includedToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
