/*
 * Holds the firmware upgrade screen's root, its app-bar include and two firmware text views, all
 * supplied by the caller because no inflate or bind method exists.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final IncludeAppbarLayoutBinding includeTitle;

  @NonNull
  public final TextView tvFwMacAddress;

  @NonNull
  public final TextView tvFwVersion;

  /**
   * version goes into tvFwMacAddress and updateInfo into tvFwVersion, while btnUpgrade and
   * textView are not stored.
   */
  public ActivityUpgradeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnUpgrade,
      @NonNull IncludeAppbarLayoutBinding includedAppBar, @NonNull TextView textView,
      @NonNull TextView version, @NonNull TextView updateInfo) {
    // includedAppBar is stored as includeTitle, so callers reach the app bar's own views through
    // that nested binding.
    this.rootView = rootView;
    this.includeTitle = includedAppBar;
    this.tvFwMacAddress = version;
    this.tvFwVersion = updateInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
