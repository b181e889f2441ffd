package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

/**
 * Sleep data screen binding: seek bars for deep and light sleep, a history bar chart, and summary
 * text views.
 */
public final class FragmentSleepDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar deepSleepSeekbar;

  @NonNull
  public final AppCompatSeekBar lightSleepSeekbar;

  @NonNull
  public final CustomBarChart llHistoryData;

  @NonNull
  public final TextView sleepDuration;

  @NonNull
  public final TextView sleepScore;

  @NonNull
  public final TextView sleepStat;

  /**
   * Plain View with no widget type, judging from the name used as a spacer.
   */
  @NonNull
  public final View vSpacer45dp;

  /**
   * The barrelLayout argument is not stored. Every other argument gets a field.
   */
  public FragmentSleepDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barrelLayout, @NonNull AppCompatSeekBar deepSleepSeekbar,
      @NonNull AppCompatSeekBar lightSleepSeekbar, @NonNull CustomBarChart llHistoryData,
      @NonNull TextView sleepDuration, @NonNull TextView sleepScore, @NonNull TextView sleepStat,
      @NonNull View vSpacer45dp) {
    this.rootView = rootView;
    this.deepSleepSeekbar = deepSleepSeekbar;
    this.lightSleepSeekbar = lightSleepSeekbar;
    this.llHistoryData = llHistoryData;
    this.sleepDuration = sleepDuration;
    this.sleepScore = sleepScore;
    this.sleepStat = sleepStat;
    this.vSpacer45dp = vSpacer45dp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
