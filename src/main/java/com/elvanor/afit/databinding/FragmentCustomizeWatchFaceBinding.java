/*
 * Binds the watch face customization layout: a LinearLayout root with a RecyclerView list and two
 * RelativeLayout rows. inflate creates the layout, can add it to a parent, and passes each lookup
 * straight to the constructor.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class FragmentCustomizeWatchFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvWatchFaceList;

  @NonNull
  public final RelativeLayout rlMoreWatchFace;

  @NonNull
  public final RelativeLayout rlCustomizeWatchFace;

  /**
   * Arguments map by position. recyclerView becomes rcvWatchFaceList, rlDiissLeft becomes
   * rlMoreWatchFace and rlDiissSave becomes rlCustomizeWatchFace, while tvTitle gets no field.
   */
  public FragmentCustomizeWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDiissLeft,
      @NonNull RelativeLayout rlDiissSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvWatchFaceList = recyclerView;
    this.rlMoreWatchFace = rlDiissLeft;
    this.rlCustomizeWatchFace = rlDiissSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customize_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups are passed through unchecked, so each field holds whatever findViewById returned
    // for its id, which is null when the id is absent. The root cast requires a LinearLayout.
    return new FragmentCustomizeWatchFaceBinding((LinearLayout) root,
        root.findViewById(R.id.rcv_watch_face_list), root.findViewById(R.id.rl_more_watch_face),
        root.findViewById(R.id.rl_customize_watch_face), null);
  }
}
