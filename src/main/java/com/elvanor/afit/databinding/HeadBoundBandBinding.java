/*
 * Holds a RelativeLayout root and its bound-band Button, both supplied by the caller, and returns
 * that root from getRoot.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeadBoundBandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBoundBand;

  /**
   * The button argument is stored as btnBoundBand.
   */
  public HeadBoundBandBinding(@NonNull RelativeLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.btnBoundBand = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
