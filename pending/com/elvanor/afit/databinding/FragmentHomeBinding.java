package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Home screen binding: a swipe-to-refresh container and a tab RecyclerView under a
 * ConstraintLayout root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * All three arguments are stored as given.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView tabRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabRecycler = tabRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
