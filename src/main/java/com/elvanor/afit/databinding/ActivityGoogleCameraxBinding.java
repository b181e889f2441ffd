/*
 * Binds the camera screen layout. inflate builds the view tree from activity_google_camerax, looks
 * up the preview view and three image views by ID, and hands them to the constructor, which stores
 * them as public fields. No lookup result is checked, so an ID missing from the layout reaches its
 * field as null instead of failing here.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityGoogleCameraxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * Argument order matters: previewView is second and the three image views come next, so swapping
   * same-typed arguments compiles but wires the wrong views.
   */
  public ActivityGoogleCameraxBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView previewView, @NonNull ImageView firstImageView,
      @NonNull ImageView ivShutter, @NonNull ImageView ivSwitchCamera, @NonNull TextView rateValue) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.previewView = previewView;
    this.ivShutter = ivShutter;
    this.ivSwitchCamera = ivSwitchCamera;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
   * for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGoogleCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_google_camerax, null, false);
    // The root is cast to RelativeLayout, so changing the layout's top-level element to another
    // type makes this throw ClassCastException. The fifth lookup, tv_camera_count_down, fills the
    // rateValue parameter.
    return new ActivityGoogleCameraxBinding((RelativeLayout) root,
        root.findViewById(R.id.camera_preview), root.findViewById(R.id.first_image),
        root.findViewById(R.id.iv_shutter), root.findViewById(R.id.iv_switch_camera),
        root.findViewById(R.id.tv_camera_count_down));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
