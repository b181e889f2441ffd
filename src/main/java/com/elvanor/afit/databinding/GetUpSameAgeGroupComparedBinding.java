/*
 * Wraps a RelativeLayout root for the ViewBinding contract; getRoot returns the root passed to the
 * constructor, and the class offers no inflate or bind factory of its own.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class GetUpSameAgeGroupComparedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public GetUpSameAgeGroupComparedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChart, @NonNull CustomBarChart statisticsChart,
      @NonNull TextView tvGetUpStats, @NonNull TextView tvGetUpTimeTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
