package unnamed;

import com.elvanor.afit.ui.activity.watchface.HkCustomDialActivity;

import r.Unit;
import r.t.b.Function1;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Function over the dialog argument: branch 1 swaps the current dialog for the transfer dialog,
 * branch 0 closes both and resets the shared image transfer state.
 */
public final class HkCustomDialFunction extends Lambda implements Function1<d.a.a.k, Unit> {
    public final int branch;
    public final Object dialog;
    public final Object activity;

    public HkCustomDialFunction(int i, Object obj, Object obj2) {
        super(1);
        this.branch = i;
        this.dialog = obj;
        this.activity = obj2;
    }


    @Override // r.t.b.Function1
    public final Unit invoke(d.a.a.k it) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // A null argument is rejected through Intrinsics.h and then throws, so both branches
            // need a non-null dialog.
            if (it != null) {
                ((d.a.a.k) this.dialog).dismiss();
                ((HkCustomDialActivity) this.activity).getTransportImageDialog().show();
                return Unit.INSTANCE;
            }
            Intrinsics.h("it");
            throw null;
        } else if (it != null) {
            ((d.a.a.k) this.dialog).dismiss();
            ((HkCustomDialActivity) this.activity).getTransportImageDialog().dismiss();
            // The transfer object is a shared static instance; clearing its flag and a_4 makes the
            // next transfer start without the cancelled one's state.
            d.h.a.m.c.c imageTransfer = d.h.a.m.c.c.g;
            imageTransfer.c = false;
            imageTransfer.a_4 = null;
            return Unit.INSTANCE;
        } else {
            Intrinsics.h("it");
            throw null;
        }
    }
}
