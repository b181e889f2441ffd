package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Settings screen binding, with nested bindings for the base-info and bound-band header layouts
 * and a RecyclerView.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeadBandBaseInfoBinding baseInfoLayout;

  @NonNull
  public final HeadBoundBandBinding bandLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The dialView argument is not stored, so that view has no field.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadBandBaseInfoBinding baseInfoLayout, @NonNull HeadBoundBandBinding bandLayout,
      @NonNull View dialView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.baseInfoLayout = baseInfoLayout;
    this.bandLayout = bandLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
