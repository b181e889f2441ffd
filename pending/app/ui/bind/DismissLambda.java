package app.ui.bind;

import app.util.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel action of the dialog: it only dismisses, with a non-null check on the click argument.
 */
public final class DismissLambda extends Lambda implements Function1<k, Unit> {
    public final k dialog;

    public DismissLambda(k dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(k clicked) {
        k it = clicked;
        if (it != null) {
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.h("it");
        throw null;
    }
}
