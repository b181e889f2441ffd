/*
 * Click handler for a bottom-sheet picker on the custom dial screen. Branch 1 opens the camera and
 * branch 0 opens the gallery, each after the sheet is closed.
 */
package unnamed;

import android.view.View;

import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HkDialClickListener implements View.OnClickListener {
    public final int branch;
    public final Object activity;
    public final Object dialog;

    public HkDialClickListener(int i, Object obj, Object obj2) {
        this.branch = i;
        this.activity = obj;
        this.dialog = obj2;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches first make the sheet dismiss with animation and then cancel it. The flag
        // is set before cancel so that it applies to this dismissal, and only after that is the
        // camera or gallery launched.
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((BottomSheetDialog) this.dialog).setDismissWithAnimation(true);
            ((BottomSheetDialog) this.dialog).cancel();
            HkCustomDialActivity.launchCamera((HkCustomDialActivity) this.activity);
            return;
        }
        ((BottomSheetDialog) this.dialog).setDismissWithAnimation(true);
        ((BottomSheetDialog) this.dialog).cancel();
        HkCustomDialActivity.launchGallery((HkCustomDialActivity) this.activity);
    }
}
