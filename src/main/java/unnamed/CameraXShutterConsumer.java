/*
 * Lets Integer events from RxJava drive the camera screen. Branch 0 fires the on-screen shutter as
 * though it were tapped, and branch 1 leaves the activity through its back-press handling. Each
 * call logs the received Integer before acting.
 */
package unnamed;

import android.widget.ImageView;

import com.elvanor.afit.databinding.ActivityGoogleCameraxBinding;
import com.elvanor.afit.ui.activity.camera.CameraXActivity;

import com.orhanobut.logger.Logger;

import app.ui.PressResetTask;
import io.reactivex.rxjava3.functions.Consumer;

public final class CameraXShutterConsumer<T> implements Consumer<T> {
    public final int branch;
    public final Object activity;

    public CameraXShutterConsumer(int i, Object obj) {
        this.branch = i;
        this.activity = obj;
    }


    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(T obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Logger.i("CameraXActivity: BAND_TAKE_PHOTO_EXIT_INTEGER : " + (Integer) obj);
            ((CameraXActivity) this.activity).onBackPressed();
            return;
        }
        Logger.i("CameraXActivity: BAND_TAKE_PHOTO_INTEGER : " + (Integer) obj);
        ImageView imageView = ((ActivityGoogleCameraxBinding) ((CameraXActivity) this.activity).getBinding()).ivShutter;
        // performClick runs the shutter's click listener right away, setPressed and invalidate
        // then redraw the view in its pressed state, and the posted PressResetTask runs on the
        // same view 50 ms later.
        imageView.performClick();
        imageView.setPressed(true);
        imageView.invalidate();
        imageView.postDelayed(new PressResetTask(imageView), 50L);
    }
}
