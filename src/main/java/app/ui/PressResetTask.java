/*
 * Runnable that redraws its ImageView and then clears the view's pressed state each time it runs.
 */
package app.ui;

import android.widget.ImageView;

public final class PressResetTask implements Runnable {
    public final ImageView imageView;

    public PressResetTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.imageView.invalidate();
        this.imageView.setPressed(false);
    }
}
