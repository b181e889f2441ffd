/*
 * Binds four TextViews under a LinearLayout root. bind finds them by ID, and the constructor keeps
 * them in final fields for the caller to fill.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

/**
 * Binding for the run screen's normal mode: time, heart rate, distance and pace.
 */
public final class RunModeNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRunningTime;

  @NonNull
  public final TextView tvRunningHeart;

  @NonNull
  public final TextView tvRunningDistance;

  @NonNull
  public final TextView tvRunningPace;

  public RunModeNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRunningTime,
      @NonNull TextView tvRunningHeart, @NonNull TextView tvRunningDistance,
      @NonNull TextView tvRunningPace) {
    this.rootView = rootView;
    this.tvRunningTime = tvRunningTime;
    this.tvRunningHeart = tvRunningHeart;
    this.tvRunningDistance = tvRunningDistance;
    this.tvRunningPace = tvRunningPace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RunModeNormalBinding bind(@NonNull View rootView) {
    // findViewById results go straight to the constructor, unlike the loop-based bind methods in
    // this package. An ID that is not found therefore gives a null field, not an exception at bind
    // time.
    return new RunModeNormalBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_running_time), rootView.findViewById(R.id.tv_running_heart),
        rootView.findViewById(R.id.tv_running_distance), rootView.findViewById(R.id.tv_running_pace));
  }
}
