package com.elvanor.afit.ui.activity.main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;

import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityWelcomeBinding;
import com.elvanor.afit.db.DBHelper;
import app.ble.notify.RxManager;
import com.elvanor.hkfit.R;

import app.util.k;
import app.util.r_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelcomeActivity extends BaseActivity {
    public Disposable timerDisposable;

    @Override
    public void onBackPressed() {
        Disposable disposable = timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            timerDisposable.dispose();
        }

        super.onBackPressed();
    }

    @Override
    public ViewBinding createBinding() {
        // A second launch into an existing task closes itself; only the task root resets appState
        // to 0.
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
                        if (it != null && it == 10) {
                            // Bluetooth turned off while waiting cancels the pending timer and
                            // leaves.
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
        String bleAddr = r_2.E();
        // When r_2.b accepts the stored address, its function table is loaded on io into
        // BandFunctions.
        if (r_2.b(bleAddr)) {
            Observable.just(DBHelper.getInstance().getBandFunctionTable(bleAddr))
                    .subscribeOn(Schedulers.io()).subscribe(FunctionTableConsumer.instance);
        }

        // The flag is false until markFirstLaunch runs after privacy consent.
        if (getSharedPreferences("app_first_launch_data", 0).getBoolean("APP_FIRST_LAUNCH", false)) {
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                navigateToMain();
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter.isEnabled()) {
                    navigateToMain();
                } else {
                    k dialog = new k(this, null, 2);
                    dialog.a(false);
                    dialog.b(false);
                    r_2.w0(dialog, this);
                    k.c(dialog, R.string.ble_enable_ble_hint,
                            null, null, 6);
                    k.e(dialog, R.string.enable,
                            null, null, 6);
                    k.d(dialog, R.string.fit_cancel,
                            null, null, 6);
                    k.e(dialog, null, null, new WelcomeDialogAction(2, this), 3);
                    k.d(dialog, null, null, new WelcomeDialogAction(3, this), 3);
                    dialog.show();
                }
            }
        } else {
            // first launch: ask for agreement to the privacy policy
            k dialog = new k(this, null, 2);
            k.f(dialog, R.string.hint, null, 2);
            k.c(dialog, R.string.privacy_desc, null, new Function1<d.a.a.v.a, Unit>() {
                @Override
                public Unit invoke(d.a.a.v.a settings) {
                    OpenWebUrlAction action = new OpenWebUrlAction(this);
                    settings.a = true;
                    settings.d.setTransformationMethod(new d.a.a.t.c.b(action));
                    settings.d.setMovementMethod(LinkMovementMethod.getInstance());
                    return Unit.INSTANCE;
                }
            }, 2);
            k.e(dialog, R.string.privacy_agree, null, null, 6);
            k.d(dialog, R.string.privacy_not_agree, null, null, 6);
            // The consent dialog cannot be cancelled; only agree or not agree close it.
            dialog.b(false);
            k.e(dialog, null, null, new WelcomeDialogAction(0, this), 3);
            k.d(dialog, null, null, new WelcomeDialogAction(1, this), 3);
            dialog.show();
        }

    }

    public final void navigateToMain() {
        // Kept so a back press within the 50 ms delay cancels the move to MainActivity.
        timerDisposable = Observable.timer(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
            @Override
            public void accept(Object it) {
                Intent intent = new Intent(WelcomeActivity.this,
                        MainActivity.class);
                WelcomeActivity.this.startActivity(intent);
                // Finished so back from MainActivity does not return here.
                WelcomeActivity.this.finish();
            }
        });
    }

    public static final void markFirstLaunch(WelcomeActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("app_first_launch_data", 0).edit();
        editor.putBoolean("APP_FIRST_LAUNCH", true);
        // apply writes asynchronously; navigation proceeds without waiting.
        editor.apply();
    }

    public static final void continueAfterBluetoothEnabled(WelcomeActivity activity) {
        activity.navigateToMain();
    }
}
