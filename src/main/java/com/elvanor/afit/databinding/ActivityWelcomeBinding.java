/*
 * Binds the welcome screen, which exposes only its root ConstraintLayout. inflate builds the tree
 * detached from any parent.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_welcome, null, false);
    // Guards the inflate result before the cast. The cast still throws ClassCastException if the
    // layout's top element is not a ConstraintLayout.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWelcomeBinding((ConstraintLayout) view);
  }

}
