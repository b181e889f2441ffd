/*
 * Binds five rows, each a ProgressBar and a TextView. bind looks up both views of every row by ID
 * and fails on the first one it cannot find. It then hands the two arrays to the constructor,
 * which spreads them over the named fields by index.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

/**
 * Binding for the heart rate range view: one bar and one duration text per zone.
 */
public final class HeartRateRangeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar rateLight, rateWight, rateAerobic, rateAnaerobic, rateMax;

  @NonNull
  public final TextView tvLightTime, tvWightTime, tvAerobicTime, tvAnaerobicTime, tvMaxTime;

  /**
   * Index i of both arrays is one row: 0 light, 1 wight, 2 aerobic, 3 anaerobic, 4 max. Arrays
   * shorter than five throw ArrayIndexOutOfBoundsException.
   */
  public HeartRateRangeViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar[] bars,
      @NonNull TextView[] times) {
    this.rootView = rootView;
    this.rateLight = bars[0];
    this.rateWight = bars[1];
    this.rateAerobic = bars[2];
    this.rateAnaerobic = bars[3];
    this.rateMax = bars[4];
    this.tvLightTime = times[0];
    this.tvWightTime = times[1];
    this.tvAerobicTime = times[2];
    this.tvAnaerobicTime = times[3];
    this.tvMaxTime = times[4];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateRangeViewBinding bind(@NonNull View rootView) {
    int[] barIds = {R.id.rate_light, R.id.rate_wight, R.id.rate_aerobic, R.id.rate_anaerobic, R.id.rate_max};
    int[] timeIds = {R.id.tv_light_time, R.id.tv_wight_time, R.id.tv_aerobic_time, R.id.tv_anaerobic_time, R.id.tv_max_time};
    ProgressBar[] bars = new ProgressBar[5];
    TextView[] times = new TextView[5];
    for (int i = 0; i < 5; i++) {
      bars[i] = rootView.findViewById(barIds[i]);
      times[i] = rootView.findViewById(timeIds[i]);
      // Resource IDs are never 0, so 0 means both views of the row were found; the bar is checked
      // before the text. For example, at i = 2 with rate_aerobic absent, missing holds that ID and
      // the message names it, even if tv_aerobic_time is also absent.
      int missing = bars[i] == null ? barIds[i] : times[i] == null ? timeIds[i] : 0;
      if (missing != 0) {
        // Thrown inside the loop, so rows after the failing one are never looked up.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(missing));
      }
    }
    return new HeartRateRangeViewBinding((LinearLayout) rootView, bars, times);
  }
}
