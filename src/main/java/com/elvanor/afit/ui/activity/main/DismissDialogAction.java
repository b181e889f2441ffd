/*
 * Dialog button callback that, when clicked, hands a back press to the dialog it was built with,
 * not to the dialog instance passed to invoke.
 */
package com.elvanor.afit.ui.activity.main;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;

    @Override
    public Unit invoke(MaterialDialog it) {
        dialog.onBackPressed();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
