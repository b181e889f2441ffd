/*
 * Shared scan-completion listener that only writes the scanned image's uri to the debug log under
 * the CameraXBasic tag; the path argument is unused.
 */
package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
  public static final MediaScanLogger INSTANCE = new MediaScanLogger();

  public MediaScanLogger() {
  }

  @Override // android.media.MediaScannerConnection.OnScanCompletedListener
  public final void onScanCompleted(String str, Uri uri) {
    Log.d("CameraXBasic", "Image capture scanned into media store: " + uri);
  }
}
