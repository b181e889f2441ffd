/*
 * Wraps a LinearLayout root and binds no child views, so it only gives typed access to that root.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the body temperature assessment block; only its LinearLayout root is bound.
 */
public final class BodyTempAssessViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BodyTempAssessViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTempAssessViewBinding bind(@NonNull View rootView) {
    // A view that is not a LinearLayout throws ClassCastException here; no children are looked up.
    return new BodyTempAssessViewBinding((LinearLayout) rootView);
  }
}
