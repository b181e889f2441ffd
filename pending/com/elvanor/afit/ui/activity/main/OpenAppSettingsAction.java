package com.elvanor.afit.ui.activity.main;

import android.content.Intent;
import android.net.Uri;

import app.util.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OpenAppSettingsAction extends Lambda implements Function1<k, Unit> {
    public final k dialog;
    public final MainActivity activity;
    public final Ref.ObjectRef message;

    @Override
    public Unit invoke(k it) {
        // Opens this app's system detail page, where permanently denied permissions can be
        // granted.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent = intent.setData(uri);
        activity.startActivity(intent);
        // The message reference is kept but not read here.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public OpenAppSettingsAction(k dialog, MainActivity activity, Ref.ObjectRef message) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.message = message;
    }
}
