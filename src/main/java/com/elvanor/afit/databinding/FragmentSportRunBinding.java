package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Running sport screen binding for distance, pace and duration text.
 */
public final class FragmentSportRunBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView pace;

  @NonNull
  public final TextView runDuration;

  /**
   * All arguments are stored as given.
   */
  public FragmentSportRunBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distance, @NonNull TextView pace, @NonNull TextView runDuration) {
    this.rootView = rootView;
    this.distance = distance;
    this.pace = pace;
    this.runDuration = runDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
