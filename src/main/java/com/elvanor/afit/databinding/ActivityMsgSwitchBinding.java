package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the message switch screen with an app bar, a message list and two text views.
 */
public final class ActivityMsgSwitchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final IncludeAppbarLayoutBinding includedAppBar;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The last argument is stored in secondTextView, so callers read it under that field name.
   */
  public ActivityMsgSwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeAppbarLayoutBinding includedAppBar, @NonNull RecyclerView messageList,
      @NonNull TextView firstTextView, @NonNull TextView lastTime) {
    this.rootView = rootView;
    this.includedAppBar = includedAppBar;
    this.messageList = messageList;
    this.firstTextView = firstTextView;
    this.secondTextView = lastTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
