package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the profile screen: a floating button, an app bar and five rows that share the
 * ItemProfileBinding type.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ItemProfileBinding profileItem1;

  @NonNull
  public final ItemProfileBinding profileItem2;

  @NonNull
  public final ItemProfileBinding profileItem3;

  @NonNull
  public final ItemProfileBinding profileItem4;

  @NonNull
  public final IncludeAppbarLayoutBinding includedAppBar;

  @NonNull
  public final ItemProfileBinding profileItem5;

  /**
   * The five profile rows are the same type, so their position in the argument list alone decides
   * which field each one fills. includedAppBar sits between item 4 and item 5.
   */
  public ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ItemProfileBinding profileItem1,
      @NonNull ItemProfileBinding profileItem2, @NonNull ItemProfileBinding profileItem3,
      @NonNull ItemProfileBinding profileItem4, @NonNull IncludeAppbarLayoutBinding includedAppBar,
      @NonNull ItemProfileBinding profileItem5) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.profileItem1 = profileItem1;
    this.profileItem2 = profileItem2;
    this.profileItem3 = profileItem3;
    this.profileItem4 = profileItem4;
    this.includedAppBar = includedAppBar;
    this.profileItem5 = profileItem5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
