/*
 * One dialog-button callback class for WelcomeActivity whose behaviour is picked by the which code
 * given at construction. Each call casts the stored activity to WelcomeActivity and runs the
 * branch for that code.
 */
package com.elvanor.afit.ui.activity.main;

import android.bluetooth.BluetoothAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelcomeDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    // 0: privacy agreed, 1: privacy not agreed, 2: enable bluetooth, 3: cancel
    public final int which;
    public final Object activity;

    @Override
    public final Unit invoke(MaterialDialog it) {
        switch (which) {
            case 0:
                // The flag is saved before navigating, so the next launch skips the privacy dialog
                // even if this one is left during the 50 ms delay.
                WelcomeActivity.markFirstLaunch((WelcomeActivity) this.activity);
                ((WelcomeActivity) this.activity).navigateToMain();
                return Unit.INSTANCE;
            case 1:
                ((WelcomeActivity) this.activity).finish();
                return Unit.INSTANCE;
            case 2:
                // enable() only asks the adapter to turn on; navigation is scheduled without
                // waiting for the state-change event.
                BluetoothAdapter.getDefaultAdapter().enable();
                WelcomeActivity.continueAfterBluetoothEnabled((WelcomeActivity) this.activity);
                return Unit.INSTANCE;
            case 3:
                ((WelcomeActivity) this.activity).onBackPressed();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public WelcomeDialogAction(int which, Object activity) {
        super(1);
        this.which = which;
        this.activity = activity;
    }
}
