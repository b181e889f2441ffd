/*
 * Implements ViewBinding with no fields or factory method; getRoot returns null rather than a
 * view.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
