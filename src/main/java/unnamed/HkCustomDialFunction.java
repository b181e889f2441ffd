package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;

import app.ble.remind.ImageTransfer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function over the dialog argument: branch 1 swaps the current dialog for the transfer dialog,
 * branch 0 closes both and resets the shared image transfer state.
 */
public final class HkCustomDialFunction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final int branch;
    public final Object dialog;
    public final Object activity;

    public HkCustomDialFunction(int i, Object obj, Object obj2) {
        super(1);
        this.branch = i;
        this.dialog = obj;
        this.activity = obj2;
    }


    @Override
    public final Unit invoke(MaterialDialog it) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A null argument is rejected through Intrinsics.checkNotNullParameter and then throws, so both branches
            // need a non-null dialog.
            if (it != null) {
                ((MaterialDialog) this.dialog).dismiss();
                ((HkCustomDialActivity) this.activity).getTransportImageDialog().show();
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else if (it != null) {
            ((MaterialDialog) this.dialog).dismiss();
            ((HkCustomDialActivity) this.activity).getTransportImageDialog().dismiss();
            // The transfer object is a shared static instance; clearing its flag and imageInfo makes
            // the next transfer start without the cancelled one's state.
            ImageTransfer imageTransfer = ImageTransfer.instance;
            imageTransfer.sending = false;
            imageTransfer.imageInfo = null;
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
