/*
 * Binds a profile list item whose root RelativeLayout holds a title text and a description text.
 * bind looks up tv_profile_desc, then tv_profile_title, and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvProfileDesc;

  @NonNull
  public final TextView tvProfileTitle;

  /**
   * The public constructor accepts any four views; only bind ties container to the root.
   */
  public ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tvProfileDesc, @NonNull TextView tvProfileTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvProfileDesc = tvProfileDesc;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message
    int id;
    // A root that is not a RelativeLayout fails the cast below with ClassCastException before
    // either text view is looked up.
    missingId: {
      // The root itself is the item layout, so container and rootView are the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_profile_desc;
      TextView tvProfileDesc = (TextView) rootView.findViewById(id);
      if (tvProfileDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = (TextView) rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      return new ItemProfileBinding(container, container, tvProfileDesc,
          tvProfileTitle);
    }
    // id is the description or title id, whichever lookup came back null first; getResourceName
    // turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
