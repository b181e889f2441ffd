/*
 * Gives typed access to a LinearLayout root and binds no child views.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the step statistics summary block; only its root is used. */
public final class LastStepStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LastStepStatisticsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LastStepStatisticsBinding bind(@NonNull View rootView) {
    // Only casts; a root that is not a LinearLayout throws ClassCastException.
    return new LastStepStatisticsBinding((LinearLayout) rootView);
  }
}
