/*
 * Binds the sleep statistics screen. inflate builds the LinearLayout tree and wraps three included
 * chart sections and the toolbar include in their own bindings. The tab layout and view pager are
 * passed through as plain views. The constructor sets every field once, and no field is reassigned
 * afterwards.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.NoScrollViewPager;
import com.elvanor.hkfit.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySleepStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LastWeekSleepTrendBinding includeLastWeekSleepTrend;

  @NonNull
  public final SleepQualityViewBinding includeSleepQuality;

  @NonNull
  public final SleepRatioBinding includeSleepRatio;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final TabLayout tlSleepStatisticsTab;

  @NonNull
  public final NoScrollViewPager vpSleepStatisticsContent;

  public ActivitySleepStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LastWeekSleepTrendBinding includeLastWeekSleepTrend,
      @NonNull SleepQualityViewBinding includeSleepQuality, @NonNull SleepRatioBinding includeSleepRatio,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull TabLayout tlSleepStatisticsTab,
      @NonNull NoScrollViewPager vpSleepStatisticsContent) {
    this.rootView = rootView;
    this.includeLastWeekSleepTrend = includeLastWeekSleepTrend;
    this.includeSleepQuality = includeSleepQuality;
    this.includeSleepRatio = includeSleepRatio;
    this.includeTitle = includeTitle;
    this.tlSleepStatisticsTab = tlSleepStatisticsTab;
    this.vpSleepStatisticsContent = vpSleepStatisticsContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the caller attaches the root.
   */
  @NonNull
  public static ActivitySleepStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_sleep_statistics, null, false);
    // No lookup is null-checked. A missing include reaches its nested bind as null, and a missing
    // tab layout or pager is stored as null. The cast requires the layout's top element to be a
    // LinearLayout.
    return new ActivitySleepStatisticsBinding((LinearLayout) root,
        LastWeekSleepTrendBinding.bind(root.findViewById(R.id.include_last_week_sleep_trend)),
        SleepQualityViewBinding.bind(root.findViewById(R.id.include_sleep_quality)),
        SleepRatioBinding.bind(root.findViewById(R.id.include_sleep_ratio)),
        IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)),
        root.findViewById(R.id.tl_sleep_statistics_tab), root.findViewById(R.id.vp_sleep_statistics_content));
  }
}
