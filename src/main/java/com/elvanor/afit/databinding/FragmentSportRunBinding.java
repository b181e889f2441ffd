/*
 * Binds a layout whose RelativeLayout root holds three texts. inflate creates it, can attach it to
 * a parent, and passes the three lookups to the constructor in field order.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

/**
 * Run start screen binding for the GPS state, countdown and start text.
 */
public final class FragmentSportRunBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvGpsState;

  @NonNull
  public final TextView tvRunCountdown;

  @NonNull
  public final TextView tvRunStart;

  public FragmentSportRunBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGpsState, @NonNull TextView tvRunCountdown, @NonNull TextView tvRunStart) {
    this.rootView = rootView;
    this.tvGpsState = tvGpsState;
    this.tvRunCountdown = tvRunCountdown;
    this.tvRunStart = tvRunStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Nothing tests the lookups, so an absent id shows up later as a null field rather than as an
    // error here. The root must be a RelativeLayout.
    return new FragmentSportRunBinding((RelativeLayout) root, root.findViewById(R.id.tv_gps_state),
        root.findViewById(R.id.tv_run_countdown), root.findViewById(R.id.tv_run_start));
  }
}
