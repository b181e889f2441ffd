/*
 * Binds a toolbar view tree whose root is the Toolbar itself, exposing the back and right images
 * and a title text. bind checks three child ids in order, toolbar_back, toolbar_right and
 * toolbar_title, and throws a NullPointerException naming the first one absent.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * When built by bind this is the same object as rootView; the public constructor lets the two
   * differ.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  public IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message
    int id;
    // The Toolbar cast runs before any id is set, so a root of another type throws
    // ClassCastException, not the missing-view exception.
    missingId: {
      // The root doubles as toolbar, so that view needs no lookup or null check.
      Toolbar toolbar = (Toolbar) rootView;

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

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same Toolbar is passed as both rootView and toolbar.
      return new IncludeToolbarBinding(toolbar, toolbar, toolbarBack, toolbarRight,
          toolbarTitle);
    }
    // id holds toolbar_back, toolbar_right or toolbar_title here, whichever lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
