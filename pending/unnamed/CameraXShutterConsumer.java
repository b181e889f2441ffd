package unnamed;

import android.widget.ImageView;

import com.elvanor.afit.databinding.ActivityGoogleCameraxBinding;
import com.elvanor.afit.ui.activity.camera.CameraXActivity;

import r.t.c.Intrinsics;

/**
 * Reacts to two integer events: branch 0 fires the shutter button, branch 1 leaves the screen via
 * onBackPressed.
 */
public final class CameraXShutterConsumer<T> implements q.a.a.e.f {
    public final int branch;
    public final Object activity;

    public CameraXShutterConsumer(int i, Object obj) {
        this.branch = i;
        this.activity = obj;
    }


    @Override // q.a.a.e.f
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            d.q.a.e.e("CameraXActivity: BAND_TAKE_PHOTO_EXIT_INTEGER : " + (Integer) obj);
            ((CameraXActivity) this.activity).onBackPressed();
            return;
        }
        d.q.a.e.e("CameraXActivity: BAND_TAKE_PHOTO_INTEGER : " + (Integer) obj);
        ImageView imageView = ((ActivityGoogleCameraxBinding) ((CameraXActivity) this.activity).getBinding()).ivShutter;
        Intrinsics.b(imageView, "binding.ivShutter");
        // performClick runs the button's capture handler; setPressed and invalidate show the
        // pressed state, which the posted runnable handles after 50 ms.
        imageView.performClick();
        imageView.setPressed(true);
        imageView.invalidate();
        imageView.postDelayed(new d.h.a.p.a(imageView), 50L);
    }
}
