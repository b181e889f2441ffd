/*
 * Binds the step statistics screen. inflate builds the LinearLayout tree and wraps the toolbar and
 * three statistics-section includes in their own bindings. The tab layout and view pager are
 * passed straight through. The constructor only stores what it receives, so every field is fixed
 * once inflate returns.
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
   * their order in step with the callers.
   */
  public ActivityStepStatisticsBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityStepStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_step_statistics, null, false);
    // The pager comes from vp_steps_statistics_content, and the tab layout uses tl_top_tab_layout,
    // the same tab ID the 24-hour heart-rate screen uses. Nothing is null-checked, so a missing ID
    // reaches a nested bind or a field as null.
    return new ActivityStepStatisticsBinding((LinearLayout) root,
        IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)),
        LastStepStatisticsBinding.bind(root.findViewById(R.id.last_step_statistics)),
        LastWeekActivityStandardBinding.bind(root.findViewById(R.id.last_week_activity_standard)),
        StepSameAgeGroupComparedBinding.bind(root.findViewById(R.id.step_same_age_group_compared)),
        root.findViewById(R.id.tl_top_tab_layout), root.findViewById(R.id.vp_steps_statistics_content));
  }
}
