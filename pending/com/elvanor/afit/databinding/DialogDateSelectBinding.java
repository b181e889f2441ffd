/*
 * Holds the views of a date-selection dialog, which are a root RelativeLayout, two text views and
 * a wheel date picker. The caller passes all of them in through the constructor, since the class
 * has no inflate or bind method.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.wheelpicker.widgets.WheelDatePicker;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final TextView secondText;

  /**
   * Callers read the views through the field names, so cancel is reached as firstText and sure as
   * secondText.
   */
  public DialogDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull WheelDatePicker wheelDatePicker) {
    this.rootView = rootView;
    this.firstText = cancel;
    this.datePicker = wheelDatePicker;
    this.secondText = sure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
