package com.elvanor.afit.ui.activity.sleep;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

/** Logs the statistics tab the user moves to; the view pager link does the page change. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Positions count from 0, so the first tab logs 0.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.d("statistics tab selected: " + tab.getPosition());
    }

    /**
     * Unselecting and reselecting need nothing here.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
