/*
 * Binds five TextView labels under a LinearLayout root. bind looks them up in index order, and the
 * constructor copies array entries 0 to 4 into the numbered fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

/**
 * Binding for the horizontal time axis: five hour labels from 00:00 to 24:00.
 */
public final class HorizontalAxisTimeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHorizontalAxis0, tvHorizontalAxis1, tvHorizontalAxis2, tvHorizontalAxis3, tvHorizontalAxis4;

  /**
   * The array needs at least five entries; any entries beyond the fifth are ignored.
   */
  public HorizontalAxisTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView[] labels) {
    this.rootView = rootView;
    this.tvHorizontalAxis0 = labels[0];
    this.tvHorizontalAxis1 = labels[1];
    this.tvHorizontalAxis2 = labels[2];
    this.tvHorizontalAxis3 = labels[3];
    this.tvHorizontalAxis4 = labels[4];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalAxisTimeViewBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.tv_horizontal_axis_0, R.id.tv_horizontal_axis_1, R.id.tv_horizontal_axis_2,
        R.id.tv_horizontal_axis_3, R.id.tv_horizontal_axis_4};
    TextView[] labels = new TextView[5];
    // Stops at the first label whose ID is not found and throws NullPointerException with that
    // resource's name. When the fourth label is absent, for example, the name ends in
    // id/tv_horizontal_axis_3 and the fifth label is never looked up.
    for (int i = 0; i < 5; i++) {
      labels[i] = rootView.findViewById(ids[i]);
      if (labels[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new HorizontalAxisTimeViewBinding((LinearLayout) rootView, labels);
  }
}
