/*
 * Inflates the contacts layout and exposes its views as final fields set through a public
 * constructor. inflate first checks every required ID in one loop, then looks each ID up again and
 * hands the results to the constructor in the order of ids. The constructor does no checks of its
 * own, so code that builds the binding directly must supply non-null views itself.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.sortview.SideBar;
import com.elvanor.hkfit.R;

/**
 * Binding for the contacts push screen: toolbar back and sync buttons, the pinned letter header,
 * the contact list with its letter side bar, and the cancel / select-all buttons.
 */
public final class ActivityBandOtherContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final TextView tvTinLetter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SideBar sbSidebar;

  @NonNull
  public final TextView tvContactsCancel;

  @NonNull
  public final TextView tvContactsSelect;

  public ActivityBandOtherContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull TextView tvToolbarRight, @NonNull LinearLayout llTin,
      @NonNull TextView tvTinLetter, @NonNull RecyclerView rvList, @NonNull SideBar sbSidebar,
      @NonNull TextView tvContactsCancel, @NonNull TextView tvContactsSelect) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.tvToolbarRight = tvToolbarRight;
    this.llTin = llTin;
    this.tvTinLetter = tvTinLetter;
    this.rvList = rvList;
    this.sbSidebar = sbSidebar;
    this.tvContactsCancel = tvContactsCancel;
    this.tvContactsSelect = tvContactsSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandOtherContactsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_band_other_contacts, null, false);
    // ids[0] to ids[7] must match the constructor's parameter order. Adding a view therefore means
    // extending this array and the call below together.
    int[] ids = {R.id.toolbar_back, R.id.tv_toolbar_right, R.id.ll_tin, R.id.tv_tin_letter,
        R.id.rv_list, R.id.sb_sidebar, R.id.tv_contacts_cancel, R.id.tv_contacts_select};
    for (int id : ids) {
      // Stops at the first absent ID, so only that one is named even if several are missing.
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: "
            + root.getResources().getResourceName(id));
      }
    }
    // Each findViewById result is cast by inference to its parameter type. The root must be a
    // LinearLayout or the cast throws.
    return new ActivityBandOtherContactsBinding((LinearLayout) root, root.findViewById(ids[0]),
        root.findViewById(ids[1]), root.findViewById(ids[2]), root.findViewById(ids[3]),
        root.findViewById(ids[4]), root.findViewById(ids[5]), root.findViewById(ids[6]),
        root.findViewById(ids[7]));
  }
}
