package app.camera;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.elvanor.afit.databinding.ActivityGoogleCameraxBinding;
import com.elvanor.afit.ui.activity.camera.CameraXActivity;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import d.f.a.b;
import d.f.a.i;
import d.f.a.j;
import d.f.a.r.e;

/**
 * Shows a captured image's uri in the first preview view, padded by the 4dip dimension.
 */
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
    // getDimension returns pixels; truncating to int drops any fraction.
    int dp = (int) this.activity.getResources().getDimension(R.dimen._4dip);
    imageView.setPadding(dp, dp, dp, dp);
    // Fails fast if the activity is null before a load request is started on it.
    AppHelper.checkNotNull(this.activity,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    j requestManager = b.b(this.activity).i_2.c(this.activity);
    i requestBuilder = requestManager.i(Drawable.class);
    // The uri is set as the model and marked set, so the load below has a source.
    requestBuilder.I = this.uri;
    requestBuilder.L = true;
    // Applies the shared request options and loads into firstImageView.
    requestBuilder.a(e.u()).y(((ActivityGoogleCameraxBinding) this.activity.getBinding()).firstImageView);
  }
}
