/*
 * Binds a MPAndroidChart PieChart and six TextViews under a RelativeLayout root: an hour text and
 * a minute text for each of light, restful and rem. bind looks them up by ID and the constructor
 * keeps them in final fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.elvanor.hkfit.R;

/** View binding for the sleep composition card: the pie and the light/deep/awake times. */
public final class SleepRatioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChart pcSleepRatio;

  @NonNull
  public final TextView tvLightHour, tvLightMinute, tvRestfulHour, tvRestfulMinute, tvRemHour, tvRemMinute;

  /**
   * Text arguments come in hour-then-minute pairs in the order light, restful, rem. All six share
   * one type, so a swap still compiles but fills the wrong text.
   */
  public SleepRatioBinding(@NonNull RelativeLayout rootView, @NonNull PieChart pcSleepRatio,
      @NonNull TextView tvLightHour, @NonNull TextView tvLightMinute,
      @NonNull TextView tvRestfulHour, @NonNull TextView tvRestfulMinute,
      @NonNull TextView tvRemHour, @NonNull TextView tvRemMinute) {
    this.rootView = rootView;
    this.pcSleepRatio = pcSleepRatio;
    this.tvLightHour = tvLightHour;
    this.tvLightMinute = tvLightMinute;
    this.tvRestfulHour = tvRestfulHour;
    this.tvRestfulMinute = tvRestfulMinute;
    this.tvRemHour = tvRemHour;
    this.tvRemMinute = tvRemMinute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepRatioBinding bind(@NonNull View rootView) {
    // The root is cast to RelativeLayout, and an ID that is not found leaves its field null rather
    // than throwing here.
    return new SleepRatioBinding((RelativeLayout) rootView, rootView.findViewById(R.id.pc_sleep_ratio),
        rootView.findViewById(R.id.tv_light_hour), rootView.findViewById(R.id.tv_light_minute),
        rootView.findViewById(R.id.tv_restful_hour), rootView.findViewById(R.id.tv_restful_minute),
        rootView.findViewById(R.id.tv_rem_hour), rootView.findViewById(R.id.tv_rem_minute));
  }
}
