/*
 * Finishes camera setup once the provider future has completed: it stores the provider on the
 * activity, chooses the lens, binds the use cases and refreshes the camera UI, in that order.
 * Failures, checked ones included, propagate out of run.
 */
package app.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.elvanor.afit.ui.activity.camera.CameraXActivity;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraProviderInitializer implements Runnable {
  public final CameraXActivity activity;
  public final ListenableFuture future;

  public CameraProviderInitializer(CameraXActivity activity, ListenableFuture future) {
    this.activity = activity;
    this.future = future;
  }

  @Override
  public final void run() {
    try {
      // get blocks until the future completes and throws if it failed, which skips every later
      // step.
      this.activity.cameraProvider = (ProcessCameraProvider) this.future.get();
      CameraXActivity cameraActivity = this.activity;
      int i = 1;
      // lensFacing stays 1 when a back camera exists and becomes 0 when only a front one does;
      // with neither, or a null provider, the exception leaves lensFacing unchanged.
      if (!(cameraActivity.cameraProvider != null ? cameraActivity.cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) : false)) {
        ProcessCameraProvider processCameraProvider = this.activity.cameraProvider;
        if (processCameraProvider != null ? !processCameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) : true) {
          throw new IllegalStateException("Back and front camera are unavailable");
        }
        i = 0;
      }
      cameraActivity.lensFacing = i;
      this.activity.bindCameraUseCases();
      CameraXActivity.updateCameraUi(this.activity);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // rethrows checked exceptions unchanged without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
