/*
 * Binds an app bar view tree whose root is an AppBarLayout, exposing its toolbar and the back and
 * right images. bind requires four ids in order, collapsing_layout, toolbar, toolbar_back and
 * toolbar_right, and stops at the first absent one with a NullPointerException naming it; the
 * constructor then stores the root and three of the views.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class IncludeAppbarLayoutBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  public IncludeAppbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarRight) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message
    int id;
    missingId: {
      // collapsing_layout must exist for bind to succeed, although no field of the binding holds
      // it.
      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = (ImageView) rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      ImageView toolbarRight = (ImageView) rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // rootView must itself be an AppBarLayout; any other root type fails this cast with
      // ClassCastException.
      return new IncludeAppbarLayoutBinding((AppBarLayout) rootView, collapsingLayout, toolbar,
          toolbarBack, toolbarRight);
    }
    // getResourceName gives the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
