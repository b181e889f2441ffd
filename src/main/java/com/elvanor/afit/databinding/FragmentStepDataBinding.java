/*
 * Inflates the step-data fragment layout and gathers its bar chart, two seek bars, two text views
 * and placeholder view into final fields for direct access. inflate builds the view tree
 * unattached, adds it to the parent only if asked, then looks up each required id in a fixed
 * order. The first id that findViewById cannot resolve stops the lookups and is reported by its
 * resource name in a NullPointerException, so a binding that is returned has every field set.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.hkfit.R;

public final class FragmentStepDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor's seekBarLine argument, which inflate finds under the seekbar_line
   * id.
   */
  @NonNull
  public final AppCompatSeekBar seekbarLine;

  @NonNull
  public final AppCompatSeekBar seekBarStepsStatistics;

  @NonNull
  public final CustomBarChart stepsStatisticsChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final View viewPlaceholder;

  public FragmentStepDataBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llStatisticsData,
      @NonNull AppCompatSeekBar seekBarLine, @NonNull AppCompatSeekBar seekBarStepsStatistics,
      @NonNull CustomBarChart stepsStatisticsChart, @NonNull TextView tvDate,
      @NonNull TextView tvSteps, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.seekbarLine = seekBarLine;
    this.seekBarStepsStatistics = seekBarStepsStatistics;
    this.stepsStatisticsChart = stepsStatisticsChart;
    this.tvDate = tvDate;
    this.tvSteps = tvSteps;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; attaching
    // is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view id for the error message
    int id;
    // Each break leaves this block with id set to the view that was missing and skips the return;
    // a layout without tv_date, for example, breaks after the fifth lookup and the message names
    // tv_date.
    missingId: {
      id = R.id.ll_statistics_data;
      LinearLayout llStatisticsData = (LinearLayout) root.findViewById(id);
      if (llStatisticsData == null) {
        break missingId;
      }

      id = R.id.seekbar_line;
      AppCompatSeekBar seekBarLine = (AppCompatSeekBar) root.findViewById(id);
      if (seekBarLine == null) {
        break missingId;
      }

      id = R.id.seekbar_steps_statistics;
      AppCompatSeekBar seekBarStepsStatistics = (AppCompatSeekBar) root.findViewById(id);
      if (seekBarStepsStatistics == null) {
        break missingId;
      }

      id = R.id.steps_statistics_chart;
      CustomBarChart stepsStatisticsChart = (CustomBarChart) root.findViewById(id);
      if (stepsStatisticsChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) root.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = (TextView) root.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = root.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The layout root is cast to ConstraintLayout, so a layout whose root has another type fails
      // here with ClassCastException.
      return new FragmentStepDataBinding((ConstraintLayout) root, llStatisticsData,
          seekBarLine, seekBarStepsStatistics, stepsStatisticsChart, tvDate, tvSteps,
          viewPlaceholder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
