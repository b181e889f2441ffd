/*
 * Binds the web screen. inflate builds the tree and delegates to bind, which finds the toolbar
 * include and the LinearLayout web_parent_layout_id and fails at once if either is missing.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webContainer,
      @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_web, null, false));
  }

  /**
   * Both lookups and the check run before anything is constructed, so a binding is never created
   * with a null container or toolbar.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    View includeToolbar = rootView.findViewById(R.id.include_toolbar);
    LinearLayout webContainer = rootView.findViewById(R.id.web_parent_layout_id);
    // When both views are missing, the message names include_toolbar, because the ternary tests
    // the toolbar first.
    if (includeToolbar == null || webContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
          .getResourceName(includeToolbar == null ? R.id.include_toolbar : R.id.web_parent_layout_id));
    }
    return new ActivityWebBinding((LinearLayout) rootView, webContainer,
        IncludeToolbarBinding.bind(includeToolbar));
  }
}
