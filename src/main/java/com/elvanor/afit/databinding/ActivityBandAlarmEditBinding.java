/*
 * Inflates the alarm-edit layout and resolves each view by ID into a final field, failing at once
 * if any view is absent. inflate is the only entry point: it inflates with no parent and passes
 * the root to the private constructor. The constructor casts the root and calls find once per
 * field, so a layout edit that drops or renames a view fails when the screen opens, not later as a
 * null access.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.wheelpicker.WheelPicker;
import com.elvanor.hkfit.R;

/**
 * View binding for the edit-one-alarm screen: back and save, the hour and minute wheels, and one
 * row with its check mark per weekday.
 */
public final class ActivityBandAlarmEditBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvAlarmEditBack;
  @NonNull public final TextView tvSmartAlarmEditSave;
  @NonNull public final WheelPicker wpTimeHour;
  @NonNull public final WheelPicker wpTimeMinute;
  /**
   * Seven weekday rows, Monday first; the check images on the next declaration use the same order.
   */
  @NonNull public final RelativeLayout alarmMonday, alarmTuesday, alarmWednesday, alarmThursday,
      alarmFriday, alarmSaturday, alarmSunday;
  @NonNull public final ImageView ivAlarmMonday, ivAlarmTuesday, ivAlarmWednesday, ivAlarmThursday,
      ivAlarmFriday, ivAlarmSaturday, ivAlarmSunday;

  private ActivityBandAlarmEditBinding(View root) {
    // Assumes the layout's root element is a LinearLayout; any other root type throws
    // ClassCastException here.
    rootView = (LinearLayout) root;
    tvAlarmEditBack = find(root, R.id.tv_alarm_edit_back);
    tvSmartAlarmEditSave = find(root, R.id.tv_smart_alarm_edit_save);
    wpTimeHour = find(root, R.id.wp_time_hour);
    wpTimeMinute = find(root, R.id.wp_time_minute);
    alarmMonday = find(root, R.id.alarm_monday);
    alarmTuesday = find(root, R.id.alarm_tuesday);
    alarmWednesday = find(root, R.id.alarm_wednesday);
    alarmThursday = find(root, R.id.alarm_thursday);
    alarmFriday = find(root, R.id.alarm_friday);
    alarmSaturday = find(root, R.id.alarm_saturday);
    alarmSunday = find(root, R.id.alarm_sunday);
    ivAlarmMonday = find(root, R.id.iv_alarm_monday);
    ivAlarmTuesday = find(root, R.id.iv_alarm_tuesday);
    ivAlarmWednesday = find(root, R.id.iv_alarm_wednesday);
    ivAlarmThursday = find(root, R.id.iv_alarm_thursday);
    ivAlarmFriday = find(root, R.id.iv_alarm_friday);
    ivAlarmSaturday = find(root, R.id.iv_alarm_saturday);
    ivAlarmSunday = find(root, R.id.iv_alarm_sunday);
  }

  /**
   * T is inferred from the field being assigned, so an ID bound to a view of another type fails
   * with ClassCastException at that assignment rather than inside find.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      // The message carries the resource name, for example the full name of the alarm_monday ID,
      // so the missing view can be identified without a debugger.
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // applied and the caller must attach getRoot() itself, for example through setContentView.
    return new ActivityBandAlarmEditBinding(inflater.inflate(R.layout.activity_band_alarm_edit, null, false));
  }
}
