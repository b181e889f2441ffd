package com.elvanor.afit.ui.activity.main;

import app.util.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1<k, Unit> {
    public final k dialog;

    @Override
    public Unit invoke(k it) {
        // Closing goes through back-press handling instead of a direct dismiss.
        dialog.onBackPressed();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(k dialog) {
        super(1);
        this.dialog = dialog;
    }
}
