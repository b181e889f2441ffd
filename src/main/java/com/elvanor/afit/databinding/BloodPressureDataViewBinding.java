/*
 * Binds a blood pressure data view. bind looks up the display view and three text views, checks
 * all four together and passes them to the constructor, which stores them under the tv field
 * names.
 */
package com.elvanor.afit.databinding;

import com.elvanor.hkfit.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.view.BloodPressureDisplayView;

public final class BloodPressureDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BloodPressureDisplayView bloodPressureDisplayView;

  @NonNull
  public final TextView tvDbp;

  @NonNull
  public final TextView tvSbp;

  @NonNull
  public final TextView tvStatisticsDate;

  /**
   * lowPressureValue goes into tvDbp, highPressureValue into tvSbp, and
   * lowPressureTime into tvStatisticsDate. Keep this mapping in mind when reading the fields.
   */
  public BloodPressureDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull BloodPressureDisplayView bloodPressureDisplay, @NonNull TextView lowPressureValue,
      @NonNull TextView highPressureValue, @NonNull TextView lowPressureTime) {
    this.rootView = rootView;
    this.bloodPressureDisplayView = bloodPressureDisplay;
    this.tvDbp = lowPressureValue;
    this.tvSbp = highPressureValue;
    this.tvStatisticsDate = lowPressureTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root's top element must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static BloodPressureDataViewBinding bind(@NonNull View rootView) {
    BloodPressureDisplayView display = rootView.findViewById(R.id.blood_pressure_display_view);
    TextView low = rootView.findViewById(R.id.low_pressure_value);
    TextView high = rootView.findViewById(R.id.high_pressure_value);
    TextView time = rootView.findViewById(R.id.low_pressure_time);
    // All four views are tested in one condition, so the message names the layout resource rather
    // than the particular view that is missing.
    if (display == null || low == null || high == null || time == null) {
      throw new NullPointerException("Missing required view in layout: "
          + rootView.getResources().getResourceName(R.layout.blood_pressure_data_view));
    }
    return new BloodPressureDataViewBinding((LinearLayout) rootView, display, low, high, time);
  }
}
