/*
 * Binds a layout that has a FrameLayout root and one RecyclerView. inflate builds the layout and
 * can add it to a parent, then throws at once if the list view is absent.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class FragmentBaseRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  public FragmentBaseRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // that parent, while the flag below decides whether to attach. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    RecyclerView rvHistory = root.findViewById(R.id.rv_history);
    // The message names rv_history, the one view this binding requires, and the cast below
    // requires a FrameLayout root.
    if (rvHistory == null) {
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(R.id.rv_history));
    }
    return new FragmentBaseRecyclerBinding((FrameLayout) root, rvHistory);
  }
}
