/*
 * Holds the main screen's root ConstraintLayout and its bottom navigation view, both supplied by
 * the caller because there is no inflate or bind method.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The arguments are positional, and container shares the root's type, so swapping the first two
   * still compiles.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
