package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the watch face upload screen. Only the root and the app bar binding are kept as
 * fields.
 */
public final class ActivityWatchFaceUploadBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BandDataAppbarBinding bandDataAppBar;

  /**
   * The button, image, progress bar and text views are accepted here, but only the root and the
   * app bar binding are stored.
   */
  public ActivityWatchFaceUploadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnStartPair, @NonNull BandDataAppbarBinding bandDataAppBar,
      @NonNull ImageView ivSyncState, @NonNull ProgressBar progressBar,
      @NonNull TextView firstTextView, @NonNull TextView lastTime) {
    this.rootView = rootView;
    this.bandDataAppBar = bandDataAppBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
