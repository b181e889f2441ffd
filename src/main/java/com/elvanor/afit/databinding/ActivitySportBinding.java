package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the sport screen, exposing its root and the nested toolbar binding.
 */
public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  /**
   * The toolbar binding is stored as given, so its views are reached through includedToolbar.
   */
  public ActivitySportBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
