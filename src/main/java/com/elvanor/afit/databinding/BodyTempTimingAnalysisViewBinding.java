/*
 * Keeps only the root LinearLayout of a body-temperature timing analysis view, although the
 * constructor takes three further views and a nested binding.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BodyTempTimingAnalysisViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BodyTempTimingAnalysisViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView exceptionTemp,
      @NonNull ViewAboutTemperatureBinding viewAboutTemperature) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
