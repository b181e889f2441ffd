/*
 * Holds the settings layout's ConstraintLayout root, two nested bindings for included header
 * layouts, and a RecyclerView. With no inflate or bind method, callers must build the nested
 * bindings themselves and pass every piece to the constructor.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeadBandBaseInfoBinding includHeadBandBaseInfo;

  @NonNull
  public final HeadBoundBandBinding includHeadBoundBand;

  @NonNull
  public final RecyclerView rvSettingSettings;

  /**
   * dialView, the fourth argument, gets no field; the other arguments map to fields of the same
   * name.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadBandBaseInfoBinding includHeadBandBaseInfo, @NonNull HeadBoundBandBinding includHeadBoundBand,
      @NonNull View dialView, @NonNull RecyclerView rvSettingSettings) {
    this.rootView = rootView;
    this.includHeadBandBaseInfo = includHeadBandBaseInfo;
    this.includHeadBoundBand = includHeadBoundBand;
    this.rvSettingSettings = rvSettingSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
