/*
 * Binds an existing heart-rate analysis view tree: bind finds the range view and the
 * total-measure-time text under the given root and keeps them together with that root. A missing
 * id stops bind with a NullPointerException that names it.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.view.HeartRateRangeView;
import com.elvanor.hkfit.R;

public final class HeartRateAnalysisViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeartRateRangeView heartRateRangeView;

  @NonNull
  public final TextView tvTotalMeasureTime;

  public HeartRateAnalysisViewBinding(@NonNull LinearLayout rootView,
      @NonNull HeartRateRangeView heartRateRangeView, @NonNull LinearLayout rlMeasureTime,
      @NonNull TextView tvTotalMeasureTime) {
    this.rootView = rootView;
    this.heartRateRangeView = heartRateRangeView;
    this.tvTotalMeasureTime = tvTotalMeasureTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateAnalysisViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.heart_rate_range_view;
      HeartRateRangeView heartRateRangeView = (HeartRateRangeView) rootView.findViewById(id);
      if (heartRateRangeView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to LinearLayout and serves as rlMeasureTime, so a
      // root of another type throws ClassCastException.
      LinearLayout rlMeasureTime = (LinearLayout) rootView;

      id = R.id.tv_total_measure_time;
      TextView tvTotalMeasureTime = (TextView) rootView.findViewById(id);
      if (tvTotalMeasureTime == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and rlMeasureTime.
      return new HeartRateAnalysisViewBinding(rlMeasureTime, heartRateRangeView,
          rlMeasureTime, tvTotalMeasureTime);
    }
    // id is heart_rate_range_view or tv_total_measure_time, whichever lookup found nothing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
