/*
 * Holds final references to the drink-water reminder screen's views, each supplied by the caller.
 * Nothing is inflated or looked up here. The constructor copies its fifteen arguments into fields
 * without checking them, and getRoot hands back the LinearLayout passed first.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * View references for the drink-water reminder screen; the activity inflates the layout and finds each view.
 */
public final class ActivityDrinkWaterReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView displayEndTime;
  @NonNull
  public final ImageView displayIntervalTime;
  @NonNull
  public final ImageView displayStartTime;
  @NonNull
  public final RelativeLayout endTime;
  @NonNull
  public final RelativeLayout intervalTime;
  @NonNull
  public final SwitchButton sbtnDrinkWater;
  @NonNull
  public final RelativeLayout startTime;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvDrinkWaterHint;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvIntervalTime;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order, alphabetical after rootView: three ImageViews, three
   * RelativeLayouts, the switch, then seven TextViews. Because same-typed views sit next to each
   * other, a swapped pair such as tvEndTime and tvIntervalTime compiles but shows the wrong
   * values.
   */
  public ActivityDrinkWaterReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView displayEndTime,
      @NonNull ImageView displayIntervalTime,
      @NonNull ImageView displayStartTime,
      @NonNull RelativeLayout endTime,
      @NonNull RelativeLayout intervalTime,
      @NonNull SwitchButton sbtnDrinkWater,
      @NonNull RelativeLayout startTime,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDrinkWaterHint,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvIntervalTime,
      @NonNull TextView tvSave,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.displayEndTime = displayEndTime;
    this.displayIntervalTime = displayIntervalTime;
    this.displayStartTime = displayStartTime;
    this.endTime = endTime;
    this.intervalTime = intervalTime;
    this.sbtnDrinkWater = sbtnDrinkWater;
    this.startTime = startTime;
    this.tvCancel = tvCancel;
    this.tvDrinkWaterHint = tvDrinkWaterHint;
    this.tvEndTime = tvEndTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayout as is; it is the view the activity sets as its content.
    return rootView;
  }
}
