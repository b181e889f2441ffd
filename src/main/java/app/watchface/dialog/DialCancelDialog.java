/*
 * Transfer dialog for a custom dial. Its cancel button closes this dialog first and then asks the
 * activity to show its give-up confirmation.
 */
package app.watchface.dialog;

import android.content.Context;

import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;
import com.elvanor.afit.widget.TransportImageDialog;

public final class DialCancelDialog extends TransportImageDialog {
    public final HkCustomDialActivity activity;

    public DialCancelDialog(HkCustomDialActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dismiss();
        HkCustomDialActivity.showGiveUpDialog(this.activity);
    }
}
