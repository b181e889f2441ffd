/*
 * Binds the sport screen, which exposes only a toolbar include. inflate builds the
 * ConstraintLayout tree and wraps include_title in an IncludeToolbarBinding.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * The toolbar binding is stored as given, so its views are reached through includeTitle.
   */
  public ActivitySportBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * include_title is not checked before use, so if it is missing, null reaches
   * IncludeToolbarBinding.bind and the outcome depends on that method.
   */
  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_sport, null, false);
    return new ActivitySportBinding((ConstraintLayout) root,
        IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)));
  }
}
