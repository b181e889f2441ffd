/*
 * Entry screen that decides when the user may go on to MainActivity. It first loads the saved
 * band's function table. On first launch it shows the privacy-policy dialog; once the policy is
 * agreed, it requires Bluetooth, going straight on when there is no adapter or the adapter is
 * enabled, and otherwise offering to enable it. Going on runs through navigateToMain, a 50 ms
 * timer whose handle is kept so a back press can cancel it. Bluetooth-state events can also move
 * on or leave the screen.
 */
package com.elvanor.afit.ui.activity.main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityWelcomeBinding;
import com.elvanor.afit.db.DBHelper;
import app.ble.notify.RxManager;
import com.elvanor.hkfit.R;

import app.ui.main.actions.OpenWebUrlAction;
import app.util.AppHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.message.DialogMessageSettings;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelcomeActivity extends BaseActivity {
    /**
     * Handle of the pending navigateToMain timer; null until the first navigation is scheduled.
     */
    public Disposable timerDisposable;

    @Override
    public void onBackPressed() {
        // Disposing stops a scheduled launch of MainActivity from firing after the user has backed
        // out.
        Disposable disposable = timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            timerDisposable.dispose();
        }

        super.onBackPressed();
    }

    @Override
    public ViewBinding createBinding() {
        // When this activity is not its task's root it finishes at once, but a binding is still
        // inflated and returned because the method must return one. appState is reset only for a
        // root instance.
        if (!isTaskRoot()) {
            finish();
        } else {
            BaseApplication.appState = 0;
        }

        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        RxManager manager = activityHelper;
        if (manager != null) {
            manager.subscribe2("APP_BLUETOOTH_STATE_CHANGED__INT", new Consumer() {
                @Override
                public void accept(Object value) {
                    Integer it = (Integer) value;
                    // 12: bluetooth turned on, 10: bluetooth turned off
                    if (it == null || it != 12) {
                        // Any other value, including null, changes nothing.
                        if (it != null && it == 10) {
                            onBackPressed();
                        }

                    } else {
                        continueAfterBluetoothEnabled(WelcomeActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        String bleAddr = AppHelper.getBandMacAddress();
        // When AppHelper.isValidString accepts the stored address, its function table is loaded on io into
        // BandFunctions.
        if (AppHelper.isValidString(bleAddr)) {
            // Observable.just takes an already computed value, so the database read runs on the
            // current thread; subscribeOn moves only the delivery to FunctionTableConsumer onto
            // io.
            Observable.just(DBHelper.getInstance().getBandFunctionTable(bleAddr))
                    .subscribeOn(Schedulers.io()).subscribe(FunctionTableConsumer.instance);
        }

        // The flag becomes true once the privacy policy is agreed (see markFirstLaunch). When it
        // is absent it reads as false, so a fresh install shows the privacy dialog.
        if (getSharedPreferences("app_first_launch_data", 0).getBoolean("APP_FIRST_LAUNCH", false)) {
            // With no Bluetooth adapter there is nothing to enable, so the app goes straight on.
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                navigateToMain();
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter.isEnabled()) {
                    navigateToMain();
                } else {
                    MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog.cancelable(false);
                    dialog.cancelOnTouchOutside(false);
                    LifecycleExtKt.lifecycleOwner(dialog, this);
                    dialog.message(R.string.ble_enable_ble_hint, null, null);
                    dialog.positiveButton(R.string.enable, null, null);
                    dialog.negativeButton(R.string.fit_cancel, null, null);
                    // Enable switches Bluetooth on and proceeds; cancel acts as a back press,
                    // which disposes any pending timer and leaves.
                    dialog.positiveButton(null, null, new WelcomeDialogAction(2, this));
                    dialog.negativeButton(null, null, new WelcomeDialogAction(3, this));
                    dialog.show();
                }
            }
        } else {
            // first launch: ask for agreement to the privacy policy
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.hint, null);
            // The message is rendered as HTML, and link taps are handed to OpenWebUrlAction.
            dialog.message(R.string.privacy_desc, null, new Function1<DialogMessageSettings, Unit>() {
                @Override
                public Unit invoke(DialogMessageSettings settings) {
                    OpenWebUrlAction action = new OpenWebUrlAction(WelcomeActivity.this);
                    settings.html(action);
                    return Unit.INSTANCE;
                }
            });
            dialog.positiveButton(R.string.privacy_agree, null, null);
            dialog.negativeButton(R.string.privacy_not_agree, null, null);
            dialog.cancelOnTouchOutside(false);
            // Agree saves the flag and proceeds; disagree finishes this activity.
            dialog.positiveButton(null, null, new WelcomeDialogAction(0, this));
            dialog.negativeButton(null, null, new WelcomeDialogAction(1, this));
            dialog.show();
        }

    }

    public final void navigateToMain() {
        // After 50 ms the callback runs on the main thread, starts MainActivity and finishes this
        // screen, so back from the main screen does not return here.
        timerDisposable = Observable.timer(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
            @Override
            public void accept(Object it) {
                Intent intent = new Intent(WelcomeActivity.this,
                        MainActivity.class);
                WelcomeActivity.this.startActivity(intent);
                WelcomeActivity.this.finish();
            }
        });
    }

    public static final void markFirstLaunch(WelcomeActivity activity) {
        // Mode 0 is MODE_PRIVATE, and apply writes in the background; later reads of this flag in
        // initData return true, so the privacy dialog is skipped.
        SharedPreferences.Editor editor = activity.getSharedPreferences("app_first_launch_data", 0).edit();
        editor.putBoolean("APP_FIRST_LAUNCH", true);
        editor.apply();
    }

    /**
     * Shared by the Bluetooth-on event (state 12) and the enable button; both lead to
     * navigateToMain.
     */
    public static final void continueAfterBluetoothEnabled(WelcomeActivity activity) {
        activity.navigateToMain();
    }
}
