/*
 * Shows a CameraX preview of the chosen lens and saves JPEG photos, taken from the shutter view or
 * from band keys. initData subscribes two consumers to band bus keys, puts the band into camera
 * control and checks the camera permission. Once the permission is granted, setUpCamera fetches
 * the provider asynchronously, and bindCameraUseCases binds preview, capture and a brightness
 * analyzer to the activity's lifecycle. onDestroy turns band camera control off again.
 */
package com.elvanor.afit.ui.activity.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elvanor.afit.base.BaseActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityGoogleCameraxBinding;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.ByteBuffer;

import app.camera.CameraPreviewLoader;
import app.camera.CameraProviderInitializer;
import app.camera.LuminosityLogger;
import app.camera.MediaScanLogger;
import unnamed.CameraXShutterConsumer;

/**
 * Remote camera screen: the band's shutter key takes a photo, its exit key closes the screen.
 */
public final class CameraXActivity extends BaseActivity<ActivityGoogleCameraxBinding> {
    public ProcessCameraProvider cameraProvider;
    /**
     * Starts on the back lens; the switch button flips it between back and front.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Set by bindCameraUseCases; takePhoto does nothing while it is null.
     */
    private ImageCapture imageCapture;

    @NonNull
    @Override
    public ActivityGoogleCameraxBinding createBinding() {
        return ActivityGoogleCameraxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        getBinding().ivShutter.setOnClickListener(v -> takePhoto());
        getBinding().ivSwitchCamera.setOnClickListener(v -> {
            // Each flip rebinds, and bindCameraUseCases builds every use case again for the new
            // lens.
            lensFacing = lensFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
            bindCameraUseCases();
        });
    }

    @Override
    public void initData() {
        if (activityHelper != null) {
            // Both keys share one consumer class, told apart by its first argument: 0 on the
            // take-photo key and 1 on the exit key.
            activityHelper.subscribe2("BAND_TAKE_PHOTO_INTEGER", new CameraXShutterConsumer<Integer>(0, this));
            activityHelper.subscribe2("BAND_TAKE_PHOTO_EXIT_INTEGER", new CameraXShutterConsumer<Integer>(1, this));
        }
        if (BaseApplication.baseBand != null) {
            // Puts the band into camera control; onDestroy turns it off again.
            BaseApplication.baseBand.cameraControl(true);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setUpCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result, as after an interrupted dialog, closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setUpCamera();
        } else {
            finish();
        }
    }

    private void setUpCamera() {
        // The provider arrives asynchronously, and the listener runs on the main thread with this
        // activity and the future; bindCameraUseCases returns early until cameraProvider is set.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(new CameraProviderInitializer(this, future), ContextCompat.getMainExecutor(this));
    }

    public void bindCameraUseCases() {
        if (cameraProvider == null) {
            return;
        }
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        // Averages the unsigned bytes of plane 0, the Y plane in the default YUV format, as a
        // brightness value. For example, bytes 16 and 240 give 128.0, and an empty buffer gives
        // 0.0 instead of dividing by zero.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), image -> {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            long sum = 0;
            int count = buffer.remaining();
            while (buffer.hasRemaining()) {
                sum += buffer.get() & 0xFF;
            }
            LuminosityLogger.INSTANCE.invoke(count == 0 ? 0.0 : (double) sum / count);
            // Closing the frame lets ImageAnalysis deliver the next one; without it, analysis
            // stalls.
            image.close();
        });
        // Drops the use cases bound before, so a lens switch replaces the old set instead of
        // adding to it.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, selector, preview, imageCapture, imageAnalysis);
    }

    public static void updateCameraUi(CameraXActivity activity) {
        ProcessCameraProvider provider = activity.cameraProvider;
        // The switch button is only usable when both lenses exist.
        boolean both = false;
        // hasCamera can throw when camera info is unavailable; that leaves both false and the
        // switch button disabled.
        try {
            both = provider != null && provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                    && provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (Exception ignored) {
        }
        activity.getBinding().ivSwitchCamera.setEnabled(both);
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        // Named by capture time in milliseconds, under the app's external files folder.
        File file = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                // For file output the saved Uri can be null, so the file's own Uri is used then.
                Uri uri = results.getSavedUri() != null ? results.getSavedUri() : Uri.fromFile(file);
                getBinding().firstImageView.post(new CameraPreviewLoader(CameraXActivity.this, uri));
                // Scanning lets the media store index the new JPEG.
                MediaScannerConnection.scanFile(CameraXActivity.this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, MediaScanLogger.INSTANCE);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                com.orhanobut.logger.Logger.e(exception, "Photo capture failed");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases band camera control before teardown, pairing with initData.
        if (BaseApplication.baseBand != null) {
            BaseApplication.baseBand.cameraControl(false);
        }
        super.onDestroy();
    }
}
