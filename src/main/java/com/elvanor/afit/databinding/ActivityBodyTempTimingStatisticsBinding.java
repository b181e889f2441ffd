/*
 * Binds the body temperature timing statistics screen: a LinearLayout root with a toolbar include,
 * a TabLayout and a NoScrollViewPager beneath it. inflate finds the three children, fails with one
 * exception if any is absent, and otherwise builds the binding; getRoot returns the linear layout
 * for the host to attach.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import com.elvanor.hkfit.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBodyTempTimingStatisticsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * timingAnalysisView is accepted and discarded, which is why inflate can pass null in its
     * place.
     */
    public ActivityBodyTempTimingStatisticsBinding(@NonNull LinearLayout rootLayout, @NonNull BodyTempTimingAnalysisViewBinding timingAnalysisView,
                                                   @NonNull IncludeToolbarBinding toolbar, @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityBodyTempTimingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_body_temp_timing_statistics, null, false);
    View includeTitle = rootView.findViewById(R.id.include_title);
    TabLayout tabLayout = rootView.findViewById(R.id.tl_top_tab_layout);
    NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
    // All three lookups are checked together, so the message names the whole layout resource
    // rather than the missing view; with only view_pager absent, the message gives
    // activity_body_temp_timing_statistics and no hint which child failed.
    if (includeTitle == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.activity_body_temp_timing_statistics));
    }
    return new ActivityBodyTempTimingStatisticsBinding((LinearLayout) rootView, null, IncludeToolbarBinding.bind(includeTitle), tabLayout, viewPager);
  }
}
