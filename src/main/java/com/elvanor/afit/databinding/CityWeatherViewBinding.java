/*
 * Holds a city weather view's root, a RelativeLayout switch container and the city name text, all
 * supplied by the caller because no inflate or bind method exists.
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

public final class CityWeatherViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout switchContainer;

  @NonNull
  public final TextView cityNameText;

  /**
   * container fills switchContainer and cityName fills cityNameText, so callers read them through
   * those field names.
   */
  public CityWeatherViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout container,
      @NonNull ImageView locationImage, @NonNull SwitchButton locationSwitch,
      @NonNull TextView cityName) {
    this.rootView = rootView;
    this.switchContainer = container;
    this.cityNameText = cityName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
