/*
 * Serves as the button callback of the location dialog; the action code decides how target is
 * read.
 */
package com.elvanor.afit.ui.activity.bind;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Button handler of the location dialog: action 0 opens the location settings,
 * action 1 dismisses the dialog.
 */
public final class BandScanActivity$DialogActionHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final int action;
    /**
     * Must be a BandScanActivity for action 0 and a MaterialDialog for action 1; any other pairing
     * fails with ClassCastException at the cast.
     */
    public final Object target;

    public BandScanActivity$DialogActionHandler(int action, Object obj) {
        super(1);
        this.action = action;
        this.target = obj;
    }

    @Override
    public final Unit invoke(MaterialDialog it) {
        switch (this.action) {
            case 0:
                final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                BandScanActivity activity = (BandScanActivity) this.target;
                // The activity's request code lets its onActivityResult spot the return from
                // settings and check location again.
                activity.startActivityForResult(intent, activity.requestCode);
                return Unit.INSTANCE;
            case 1:
                ((MaterialDialog) this.target).dismiss();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
