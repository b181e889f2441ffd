package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.view.BloodPressureDisplayView;

/**
 * Binding for the blood pressure data view, with a display widget and three text values.
 */
public final class BloodPressureDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BloodPressureDisplayView bloodPressureDisplay;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  /**
   * lowPressureValue goes into firstValueText, highPressureValue into secondValueText, and
   * lowPressureTime into thirdValueText. Keep this mapping in mind when reading the fields.
   */
  public BloodPressureDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull BloodPressureDisplayView bloodPressureDisplay, @NonNull TextView lowPressureValue,
      @NonNull TextView highPressureValue, @NonNull TextView lowPressureTime) {
    this.rootView = rootView;
    this.bloodPressureDisplay = bloodPressureDisplay;
    this.firstValueText = lowPressureValue;
    this.secondValueText = highPressureValue;
    this.thirdValueText = lowPressureTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
