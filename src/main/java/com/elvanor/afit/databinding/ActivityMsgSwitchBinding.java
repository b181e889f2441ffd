/*
 * Binds the message-switch screen. inflate builds the CoordinatorLayout tree and first checks that
 * four required IDs are present. It then wires the app-bar include, the RecyclerView and two hint
 * text views into the fields.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityMsgSwitchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final IncludeAppbarLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rvMessageSwitch;

  @NonNull
  public final TextView tvAccessibilityHint;

  @NonNull
  public final TextView tvMessageHint;

  public ActivityMsgSwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeAppbarLayoutBinding includedAppBar, @NonNull RecyclerView messageList,
      @NonNull TextView tvAccessibilityHint, @NonNull TextView tvMessageHint) {
    this.rootView = rootView;
    this.includeTitle = includedAppBar;
    this.rvMessageSwitch = messageList;
    this.tvAccessibilityHint = tvAccessibilityHint;
    this.tvMessageHint = tvMessageHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_msg_switch, null, false);
    // This array sets the check order and also the constructor argument order used below. ids[0]
    // must stay the include, and ids[1] to ids[3] must match the next three parameters.
    int[] ids = {R.id.include_title, R.id.rv_message_switch, R.id.tv_accessibility_hint,
        R.id.tv_message_hint};
    // Stops at the first missing ID. For example, if include_title exists but rv_message_switch
    // does not, the message names rv_message_switch and the last two IDs are never checked.
    for (int id : ids) {
      if (root.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: "
            + root.getResources().getResourceName(id));
      }
    }
    // Each view is looked up a second time after the loop. The results match what the loop found
    // because the tree is not changed in between.
    return new ActivityMsgSwitchBinding((CoordinatorLayout) root,
        IncludeAppbarLayoutBinding.bind(root.findViewById(ids[0])), root.findViewById(ids[1]),
        root.findViewById(ids[2]), root.findViewById(ids[3]));
  }

}
