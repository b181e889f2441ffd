package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Watch face customization screen binding: the root, a list, and two RelativeLayouts.
 */
public final class FragmentCustomizeWatchFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDiissLeft;

  @NonNull
  public final RelativeLayout rlDiissSave;

  /**
   * The tvTitle argument is not stored, so the title text view has no field.
   */
  public FragmentCustomizeWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDiissLeft,
      @NonNull RelativeLayout rlDiissSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlDiissLeft = rlDiissLeft;
    this.rlDiissSave = rlDiissSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
