/*
 * Supplies a ViewPager with its pages from two parallel lists: the fragment at each position and
 * the tab title at the same index, so titles needs at least as many entries as fragments.
 */
package com.elvanor.afit.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
   public List<Fragment> fragments;
   public List<String> titles;

   public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
      // Only the visible page is moved to the resumed state; the other pages stay started.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.fragments = fragments;
      this.titles = titles;
   }
   @Override
   public int getCount() {
      return fragments == null ? 0 : fragments.size() ;
   }

   @NonNull
   @Override
   public Fragment getItem(int position) {
      return fragments.get(position);
   }

   @Nullable
   @Override
   public CharSequence getPageTitle(int position) {
      return titles.get(position);
   }
}
