package com.elvanor.afit.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elvanor.hkfit.R;

/** Shows the image being sent to the band with the transfer progress and a cancel control. */
public class TransportImageDialog extends Dialog {
    public final ImageView previewImage;
    public final ProgressView progressView;

    public TransportImageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_transport_image);
        previewImage = findViewById(R.id.preview_image);
        progressView = findViewById(R.id.progress);
        // Goes through onCancelClick so a subclass can add work before the dialog closes.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick());
    }

    public void onCancelClick() {
        dismiss();
    }

    /** A horizontal bar that takes the progress as a fraction from 0 to 1. */
    public static class ProgressView extends ProgressBar {
        public ProgressView(Context context, AttributeSet attrs) {
            // The horizontal style is passed as defStyleAttr, so this draws a bar rather than a
            // spinner.
            super(context, attrs, android.R.attr.progressBarStyleHorizontal);
            setMax(100);
        }

        public void setProgress(float fraction) {
            // Maps 0..1 onto 0..100, e.g. 0.456 to 46. Math.round gives an int, so this calls
            // ProgressBar's int overload and does not recurse.
            setProgress(Math.round(fraction * 100));
        }
    }
}
