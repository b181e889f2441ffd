/*
 * Holds the views of an exercise-data panel, a line chart, two seek bars and title and value
 * texts, under a ConstraintLayout root. Only the constructor fills them; there is no inflate or
 * bind here, so the caller must supply every view.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.MyLineChart;

public final class IncludeExerciseDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyLineChart lineChart;

  @NonNull
  public final AppCompatSeekBar seekBarFirst;

  @NonNull
  public final AppCompatSeekBar seekBarSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * getRoot returns rootView, not the separate root argument, which the caller may set to a
   * different ConstraintLayout.
   */
  public IncludeExerciseDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLineChart lineChart, @NonNull ConstraintLayout root,
      @NonNull LinearLayout titleContainer, @NonNull AppCompatSeekBar seekBarFirst,
      @NonNull AppCompatSeekBar seekBarSecond, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.seekBarFirst = seekBarFirst;
    this.seekBarSecond = seekBarSecond;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
