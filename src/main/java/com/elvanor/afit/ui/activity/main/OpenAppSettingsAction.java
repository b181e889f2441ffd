/*
 * Positive-button callback for the permission dialog. It opens the system details screen for this
 * app's own package, where denied permissions can be changed, and then dismisses the dialog.
 */
package com.elvanor.afit.ui.activity.main;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final MainActivity activity;
    public final Ref.ObjectRef message;

    @Override
    public Unit invoke(MaterialDialog it) {
        // The settings action needs a package URI that names this app, built from the activity's
        // package name.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent = intent.setData(uri);
        activity.startActivity(intent);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public OpenAppSettingsAction(MaterialDialog dialog, MainActivity activity, Ref.ObjectRef message) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.message = message;
    }
}
