/*
 * Binds the heart-rate screen, whose only bound child is an included toolbar. inflate builds the
 * tree and wraps that include in its own IncludeToolbarBinding.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  public ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_heart_rate, null, false);
    View includedToolbar = root.findViewById(R.id.include_title);
    // A missing include_title fails here with a NullPointerException that carries the resource
    // name from getResourceName, instead of passing null on into IncludeToolbarBinding.bind.
    if (includedToolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(R.id.include_title));
    }
    return new ActivityHeartRateBinding((ConstraintLayout) root, IncludeToolbarBinding.bind(includedToolbar));
  }
}
