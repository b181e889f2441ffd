package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the device tab: the bound-band header, the bind header, a divider and the settings
 * list.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeadBandBaseInfoBinding includHeadBandBaseInfo;

  @NonNull
  public final HeadBoundBandBinding includHeadBoundBand;

  @NonNull
  public final View lineSettingBind;

  @NonNull
  public final RecyclerView rvSettingSettings;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadBandBaseInfoBinding includHeadBandBaseInfo,
      @NonNull HeadBoundBandBinding includHeadBoundBand, @NonNull View lineSettingBind,
      @NonNull RecyclerView rvSettingSettings) {
    this.rootView = rootView;
    this.includHeadBandBaseInfo = includHeadBandBaseInfo;
    this.includHeadBoundBand = includHeadBoundBand;
    this.lineSettingBind = lineSettingBind;
    this.rvSettingSettings = rvSettingSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
