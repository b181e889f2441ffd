/*
 * Binds the profile screen. inflate builds the tree and delegates to bind, which can also wrap a
 * root that is already inflated. bind looks up the floating action button directly and wraps five
 * included profile rows and the app-bar include, each in its own binding.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabProfile;

  @NonNull
  public final ItemProfileBinding includeBirthday;

  @NonNull
  public final ItemProfileBinding includeGender;

  @NonNull
  public final ItemProfileBinding includeHeight;

  @NonNull
  public final ItemProfileBinding includeStepLength;

  @NonNull
  public final IncludeAppbarLayoutBinding includeTitle;

  @NonNull
  public final ItemProfileBinding includeWeight;

  /**
   * The five profile rows are the same type, so their position in the argument list alone decides
   * which field each one fills. includeTitle sits between includeStepLength and includeWeight.
   */
  public ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabProfile, @NonNull ItemProfileBinding includeBirthday,
      @NonNull ItemProfileBinding includeGender, @NonNull ItemProfileBinding includeHeight,
      @NonNull ItemProfileBinding includeStepLength, @NonNull IncludeAppbarLayoutBinding includeTitle,
      @NonNull ItemProfileBinding includeWeight) {
    this.rootView = rootView;
    this.fabProfile = fabProfile;
    this.includeBirthday = includeBirthday;
    this.includeGender = includeGender;
    this.includeHeight = includeHeight;
    this.includeStepLength = includeStepLength;
    this.includeTitle = includeTitle;
    this.includeWeight = includeWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_profile, null, false));
  }

  /**
   * The root's top element must be a CoordinatorLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    FloatingActionButton fabProfile = rootView.findViewById(R.id.fab_profile);
    // Only the action button is checked here. Each include is handed to its nested bind method as
    // found, so a missing one arrives there as null.
    if (fabProfile == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.fab_profile));
    }
    // Each include ID goes to the parameter of the same name, for example include_height to
    // includeHeight. The rows share one type, so reordering these lines without changing the
    // parameters would swap rows without any error.
    return new ActivityProfileBinding((CoordinatorLayout) rootView, fabProfile,
        ItemProfileBinding.bind(rootView.findViewById(R.id.include_birthday)),
        ItemProfileBinding.bind(rootView.findViewById(R.id.include_gender)),
        ItemProfileBinding.bind(rootView.findViewById(R.id.include_height)),
        ItemProfileBinding.bind(rootView.findViewById(R.id.include_step_length)),
        IncludeAppbarLayoutBinding.bind(rootView.findViewById(R.id.include_title)),
        ItemProfileBinding.bind(rootView.findViewById(R.id.include_weight)));
  }

}
