/*
 * Binds an app bar include whose root is itself the AppBarLayout. bind looks up seven child views
 * in a fixed order, stops at the first missing one and throws with that ID's resource name; if all
 * are found, it builds the binding. rootView and appBarLayout end up referring to the same object.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class BandDataAppbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpandedTitle;

  @NonNull
  public final TextView tvTitle;

  public BandDataAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView historyIcon, @NonNull ImageView backIcon, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout, @NonNull TextView editText,
      @NonNull TextView expandedTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivHistory = historyIcon;
    this.ivTitleBack = backIcon;
    this.toolbar = toolbar;
    this.tvExpandedTitle = expandedTitleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BandDataAppbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Every null check breaks out of this labelled block, which skips the return and lands on the
    // throw below. Only a complete set of seven views reaches the return.
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.iv_history;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout collapsingToolBarLayout = rootView.findViewById(id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_expanded_title;
      TextView expandedTitleText = rootView.findViewById(id);
      if (expandedTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as appBarLayout.
      return new BandDataAppbarBinding((AppBarLayout) rootView, appBarLayout, historyIcon, backIcon,
          toolbar, collapsingToolBarLayout, editText, expandedTitleText, titleText);
    }
    // For example, if iv_history and iv_title_back exist but toolbar does not, id is R.id.toolbar
    // here and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
