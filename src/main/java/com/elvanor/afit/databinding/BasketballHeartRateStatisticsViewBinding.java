/*
 * Holds the root and the content LinearLayout of a basketball heart-rate statistics view, both
 * supplied by the caller because no inflate or bind method exists.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasketballHeartRateStatisticsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The third argument, content, fills contentLayout. allBasketball has the same type, so swapping
   * those two arguments still compiles.
   */
  public BasketballHeartRateStatisticsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allBasketball, @NonNull LinearLayout content,
      @NonNull TextView basketballCount, @NonNull TextView noHeartRateTarget,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.contentLayout = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
