/*
 * Dialog callback that closes the MaterialDialog captured at construction and returns Unit.
 */
package app.ui.bind;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;

    public DismissLambda(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog clicked) {
        MaterialDialog it = clicked;
        // A null argument throws through Intrinsics; the callback otherwise ignores the argument
        // and always dismisses the stored dialog.
        if (it != null) {
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
