/*
 * Binds the watch-face upload screen and exposes only the root and the band-data app bar include.
 * inflate builds the CoordinatorLayout tree and wraps include_title through
 * BandDataAppbarBinding.bind.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityWatchFaceUploadBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BandDataAppbarBinding includeTitle;

  public ActivityWatchFaceUploadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnStartPair, @NonNull BandDataAppbarBinding bandDataAppBar,
      @NonNull ImageView ivSyncState, @NonNull ProgressBar progressBar,
      @NonNull TextView firstTextView, @NonNull TextView lastTime) {
    this.rootView = rootView;
    this.includeTitle = bandDataAppBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Inflates detached from any parent, so the caller attaches the root.
   */
  @NonNull
  public static ActivityWatchFaceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_watch_face_upload, null, false);
    // The app bar is the only view looked up. BandDataAppbarBinding.bind throws if any of its
    // seven child views is missing, so a broken include fails during inflate rather than later.
    return new ActivityWatchFaceUploadBinding((CoordinatorLayout) root, null,
        BandDataAppbarBinding.bind(root.findViewById(R.id.include_title)), null, null, null, null);
  }
}
