package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of a camera preview screen so callers skip repeated
 * lookups. getRoot returns the RelativeLayout passed in.
 */
public final class ActivityGoogleCameraxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * Argument order matters: previewView is second and the three image views come last, so swapping
   * same-typed arguments compiles but wires the wrong views.
   */
  public ActivityGoogleCameraxBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView previewView, @NonNull ImageView imageView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull TextView rateValue) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.previewView = previewView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
