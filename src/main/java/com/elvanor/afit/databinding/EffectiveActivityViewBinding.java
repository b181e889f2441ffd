/*
 * Wraps a LinearLayout as the root of a view binding. The class has no inflate or bind method, so
 * callers construct it directly, and getRoot returns whatever LinearLayout was passed in.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;

public final class EffectiveActivityViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EffectiveActivityViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChart effectiveBarChart, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvEffectiveActivityMax, @NonNull TextView tvEffectiveActivityValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
