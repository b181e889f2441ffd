/*
 * Binds a sleep day layout around a RelativeLayout root with a segmented bar, a date text, and
 * hour and minute texts. inflate creates the layout, can attach it to a parent, and hands the four
 * lookups to the constructor unchecked.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

/**
 * View binding for the sleep day page: date, total sleep time and the sleep-phase bar.
 */
public final class FragmentSleepDayStatisticsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentedBarView sleepSegmentedView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeMinute;

  public FragmentSleepDayStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentedBarView sleepSegmentedView, @NonNull TextView tvDate,
      @NonNull TextView tvSleepTimeHour, @NonNull TextView tvSleepTimeMinute) {
    this.rootView = rootView;
    this.sleepSegmentedView = sleepSegmentedView;
    this.tvDate = tvDate;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeMinute = tvSleepTimeMinute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_sleep_day_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root cast requires a RelativeLayout. A missing id leaves null in its field, since
    // nothing here tests the lookups.
    return new FragmentSleepDayStatisticsBinding((RelativeLayout) root,
        root.findViewById(R.id.sleep_segmented_view), root.findViewById(R.id.tv_date),
        root.findViewById(R.id.tv_sleep_time_hour), root.findViewById(R.id.tv_sleep_time_minute));
  }
}
