/*
 * Wraps a LinearLayout root supplied by the caller and returns it from getRoot; it declares no
 * child view fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeWeeklyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeWeeklyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
