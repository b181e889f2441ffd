/*
 * Holds the views of the time selection dialog layout: a RelativeLayout root, cancel and done
 * texts, and hour and minute wheel pickers. inflate builds the layout and looks up each child by
 * id. The constructor only stores the references, so the binding keeps no state beyond the views
 * it was given.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.wheelpicker.WheelPicker;
import com.elvanor.hkfit.R;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  public DialogTimeSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView doneText, @NonNull WheelPicker hourPicker,
      @NonNull WheelPicker minutePicker) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and gets no LayoutParams from a
    // container.
    View rootView = inflater.inflate(R.layout.dialog_time_select, null, false);
    // Any missing view breaks out to the error report below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, a missing tv_done leaves id at R.id.tv_done, and the message names that
      // resource.
      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.wp_time_hour;
      WheelPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.wp_time_minute;
      WheelPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogTimeSelectBinding((RelativeLayout) rootView, cancelText, doneText,
          hourPicker, minutePicker);
    }
    // Control reaches this line only through a break, and getResourceName expands the failed id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
