/*
 * Binds the home layout: a ConstraintLayout root with a swipe-to-refresh container and a
 * RecyclerView. inflate creates the layout and hands it to bind, which looks up both views and
 * checks them.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeFunc;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeFunc) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomeFunc = rvHomeFunc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
    RecyclerView rvHomeFunc = rootView.findViewById(R.id.rv_home_func);
    // When a view is missing, the ternary picks which id to report, and refresh_layout wins. If
    // both views are missing the message names only refresh_layout, and rv_home_func is named only
    // when the refresh layout was found.
    if (refreshLayout == null || rvHomeFunc == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(refreshLayout == null ? R.id.refresh_layout : R.id.rv_home_func));
    }
    return new FragmentHomeBinding((ConstraintLayout) rootView, refreshLayout, rvHomeFunc);
  }
}
