/*
 * Binds the 24-hour heart-rate statistics screen. inflate builds the LinearLayout tree and wraps
 * the analysis view and toolbar includes in their own bindings. The tab layout and view pager are
 * passed straight through as plain views.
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

public final class ActivityHr24StatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeartRateAnalysisViewBinding heartRateAnalysisView;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityHr24StatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HeartRateAnalysisViewBinding heartRateAnalysisView,
      @NonNull IncludeToolbarBinding includedToolbar, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.heartRateAnalysisView = heartRateAnalysisView;
    this.includedToolbar = includedToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHr24StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to attach the root.
    View root = inflater.inflate(R.layout.activity_hr24_statistics, null, false);
    // Nothing here is null-checked. A missing include reaches its nested bind call as null, a
    // missing tab layout or pager is stored as null, and a root that is not a LinearLayout fails
    // the cast.
    return new ActivityHr24StatisticsBinding((LinearLayout) root,
        HeartRateAnalysisViewBinding.bind(root.findViewById(R.id.heart_rate_analysis_view)),
        IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)),
        root.findViewById(R.id.tl_top_tab_layout), root.findViewById(R.id.view_pager));
  }
}
