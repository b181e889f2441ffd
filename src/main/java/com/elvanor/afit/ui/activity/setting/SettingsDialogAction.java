/*
 * Click action for the positive button of the permission rationale dialog. It opens this app's
 * details page in system settings, where permissions can be granted by hand. It then dismisses the
 * dialog it was built with, not the one passed to invoke, so it must be given the dialog it is
 * attached to.
 */
package com.elvanor.afit.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final String hint;
    public final MaterialDialog dialog;
    public final MsgSwitchActivity activity;

    public SettingsDialogAction(MaterialDialog dialog, MsgSwitchActivity activity, String hint) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public Unit invoke(MaterialDialog it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
