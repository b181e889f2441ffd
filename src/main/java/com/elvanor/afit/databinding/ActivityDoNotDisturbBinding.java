/*
 * Holds final references to the do-not-disturb screen's views, each passed in by the caller. No
 * inflation or lookup happens here. The constructor stores its twelve arguments as they are,
 * without checking them, and getRoot returns the LinearLayout given first.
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
 * View references for the do-not-disturb screen; the activity inflates the layout and finds each view.
 */
public final class ActivityDoNotDisturbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView displayEndTime;
  @NonNull
  public final ImageView displayStartTime;
  @NonNull
  public final RelativeLayout endTime;
  @NonNull
  public final SwitchButton sbtnDoNotDisturb;
  @NonNull
  public final RelativeLayout startTime;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvDoNotDisturbHint;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, which is alphabetical after rootView. Six of them are
   * TextViews, so passing two in swapped positions still compiles and only shows up as wrong text
   * on screen.
   */
  public ActivityDoNotDisturbBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView displayEndTime,
      @NonNull ImageView displayStartTime,
      @NonNull RelativeLayout endTime,
      @NonNull SwitchButton sbtnDoNotDisturb,
      @NonNull RelativeLayout startTime,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDoNotDisturbHint,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvSave,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.displayEndTime = displayEndTime;
    this.displayStartTime = displayStartTime;
    this.endTime = endTime;
    this.sbtnDoNotDisturb = sbtnDoNotDisturb;
    this.startTime = startTime;
    this.tvCancel = tvCancel;
    this.tvDoNotDisturbHint = tvDoNotDisturbHint;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayout unchanged; it is the view to hand to setContentView.
    return rootView;
  }
}
