package com.elvanor.afit.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;

import app.util.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Positive button action of the permission rationale dialog. It opens this app's system details
 * page, where the user can grant permissions, and then closes the dialog.
 */
public final class SettingsDialogAction extends Lambda implements Function1<k, Unit> {
    public final String hint;
    public final k dialog;
    public final MsgSwitchActivity activity;

    public SettingsDialogAction(k dialog, MsgSwitchActivity activity, String hint) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public Unit invoke(k it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
