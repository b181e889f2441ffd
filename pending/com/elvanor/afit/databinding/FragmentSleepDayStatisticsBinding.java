package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.segmentview.SegmentedBarView;

/**
 * Daily sleep statistics binding: a segmented bar view and some of its time labels.
 */
public final class FragmentSleepDayStatisticsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SegmentedBarView segmentedBarView;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final TextView toTime2;

  @NonNull
  public final TextView toTime3;

  /**
   * Only toTime, toTime2 and toTime3 are stored. toTime4, toTime5, the week layout and the state
   * description binding get no fields.
   */
  public FragmentSleepDayStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull SleepStateDescriptionBinding sleepStateDescribeLayout,
      @NonNull LinearLayout weekLayout, @NonNull SegmentedBarView segmentedBarView,
      @NonNull TextView toTime, @NonNull TextView toTime4, @NonNull TextView toTime2,
      @NonNull TextView toTime3, @NonNull TextView toTime5) {
    this.rootView = rootView;
    this.segmentedBarView = segmentedBarView;
    this.toTime = toTime;
    this.toTime2 = toTime2;
    this.toTime3 = toTime3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
