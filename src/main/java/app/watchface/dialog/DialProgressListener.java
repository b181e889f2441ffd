/*
 * Receives dial transfer callbacks for the custom dial screen. Progress values go to the transport
 * dialog's progress view; on finish, the dialog is dismissed before the activity saves the dial
 * settings.
 */
package app.watchface.dialog;

import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;
import com.elvanor.afit.widget.TransportImageDialog;

import app.ble.remind.TransferListener;

import com.orhanobut.logger.Logger;

/**
 * Shows the dial transfer progress and saves the dial settings when done.
 */
public final class DialProgressListener implements TransferListener {
    public final HkCustomDialActivity activity;

    public DialProgressListener(HkCustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.getTransportImageDialog().dismiss();
        HkCustomDialActivity.saveDialSettings(this.activity);
    }

    @Override
    public void onProgress(float f) {
        // runOnUiThread moves the update to the main thread, where Android views must be changed;
        // each call posts one update carrying its own f.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                TransportImageDialog dialog = DialProgressListener.this.activity.getTransportImageDialog();
                Logger.d("progress=======>" + f);
                dialog.progressView.setProgress(f);
            }
        });
    }
}
