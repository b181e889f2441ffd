package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for body-temperature timing statistics. Tabs sit above a NoScrollViewPager inside a
 * LinearLayout root.
 */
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
     * The timing analysis binding is accepted but not kept. Only the root, toolbar, tabs and pager
     * become fields.
     */
    public ActivityBodyTempTimingStatisticsBinding(@NonNull LinearLayout rootLayout, @NonNull BodyTempTimingAnalysisViewBinding timingAnalysisView,
                                                   @NonNull IncludeToolbarBinding toolbar, @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Always returns the LinearLayout passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
