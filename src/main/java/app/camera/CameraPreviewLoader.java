/*
 * Runnable that shows the image at a given uri in the camera activity's first image view,
 * center-cropped, after giving that view equal padding on all four sides from a dimension
 * resource.
 */
package app.camera;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.elvanor.afit.databinding.ActivityGoogleCameraxBinding;
import com.elvanor.afit.ui.activity.camera.CameraXActivity;
import com.elvanor.hkfit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class CameraPreviewLoader implements Runnable {
  public final CameraXActivity activity;
  public final Uri uri;

  public CameraPreviewLoader(CameraXActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  @Override
  public final void run() {
    View imageView = ((ActivityGoogleCameraxBinding) this.activity.getBinding()).firstImageView;
    // getDimension returns pixels as a float and the cast truncates it, so a value such as 10.5
    // becomes 10.
    int dp = (int) this.activity.getResources().getDimension(R.dimen._4dip);
    imageView.setPadding(dp, dp, dp, dp);
    // Loads the uri into firstImageView with the shared request options.
    Glide.with(this.activity).load(this.uri).apply(RequestOptions.centerCropTransform()).into(((ActivityGoogleCameraxBinding) this.activity.getBinding()).firstImageView);
  }
}
