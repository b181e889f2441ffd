package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the web screen: a toolbar plus a LinearLayout that holds the page content.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final IncludeToolbarBinding includedToolbar;

  /**
   * webContainer and rootView are both LinearLayouts, so swapping them compiles but places the
   * content in the wrong view.
   */
  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webContainer,
      @NonNull IncludeToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
