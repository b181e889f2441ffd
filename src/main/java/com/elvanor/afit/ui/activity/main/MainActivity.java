/*
 * Hosts the app's bottom-tab screen. It builds the view binding, wires a navigation controller to
 * the bottom bar, and slides the bar out on any destination other than the three main tabs. On
 * each start it walks the storage-then-location permission chain through EasyPermissions and
 * subscribes to bind-success and Bluetooth-state events. On resume it tries to reconnect a band
 * that exists but is disconnected. initData starts the band service and seeds alarms off the main
 * thread, and the back key on a main tab sends the task to the background instead of running the
 * normal back handling.
 */
package com.elvanor.afit.ui.activity.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.BottomNavigationViewKt;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseActivity;
import com.elvanor.afit.base.BaseApplication;
import app.common.AppConfig;
import app.weather.WeatherStore;
import com.elvanor.afit.databinding.ActivityMainBinding;
import app.ble.notify.RxManager;
import com.elvanor.afit.service.BleService;
import app.alarm.ui.setting.repeat.AlarmListQuery;
import app.alarm.ui.setting.repeat.DefaultAlarmInitializer;
import app.util3.DeviceUtil;
import app.util3.SpUtils;
import com.elvanor.afit.widget.navigation.KeepStateNavigator;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.main.actions.BleConnectAction;
import app.ui.main.actions.BluetoothStateConsumer;
import app.ui.main.actions.DeviceLookup;
import app.ui.main.actions.EnableBluetoothAction;
import app.ui.main.actions.HideNavAnimationListener;
import app.ui.main.actions.MainActivityRefreshAction;
import app.ui.main.actions.ShowNavAnimationListener;
import app.util.AppHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Main activity [MainActivity]
 */
public final class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Assigned from startBandService only when AppHelper.getBandType() is non-null; otherwise it stays null.
     */
    public IBaseBand mService;
    /**
     * Built lazily by showEnableBleDialog and reused on later calls; onDestroy dismisses it if
     * showing and sets the field back to null.
     */
    public MaterialDialog bleDialog;

    /**
     * True while one of the three main tabs is showing and the bottom bar is visible; starts true.
     * The destination listener flips it only on a change, so each slide animation runs once per
     * transition, and onKeyDown reads it to decide how the back key behaves.
     */
    public boolean isOnMainTab = true;

    /**
     * show a dialog asking to enable bluetooth when it is off
     */
    public static final void showEnableBleDialog(MainActivity activity) {
        // Nothing happens on a device with no Bluetooth adapter, or when the adapter is already
        // on.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!defaultAdapter.isEnabled()) {
                // The dialog is configured only the first time; later calls reuse the same
                // instance, so its buttons and callback are attached once.
                if (activity.bleDialog == null) {
                    MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog.cancelable(false);
                    dialog.cancelOnTouchOutside(false);
                    LifecycleExtKt.lifecycleOwner(dialog, activity);
                    dialog.message(R.string.ble_enable_ble_hint, null, null);
                    dialog.positiveButton(R.string.enable, null, null);
                    // The second positiveButton call passes no text and supplies
                    // EnableBluetoothAction as the click callback.
                    dialog.positiveButton(null, null, EnableBluetoothAction.instance);
                    activity.bleDialog = dialog;
                }
                // A reused dialog may already be on screen, and a finishing activity should not
                // get a new window, so both cases skip show.
                if (!activity.isFinishing() && !activity.bleDialog.isShowing()) {
                    activity.bleDialog.show();
                }
            }
        }
    }

    /**
     * check permission, sdcard
     */
    @AfterPermissionGranted(100)
    public final void checkPermissionStorage() {
        // EasyPermissions calls this method again once request code 100 is granted, so it
        // re-checks before requesting; with storage already held it does nothing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_storage_need), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * check permission, location
     */
    @AfterPermissionGranted(103)
    public final void checkPermissionLocate() {
        // Same pattern as the storage check, with request code 103 for fine location.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_location_info), 103, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent. The root itself is the ConstraintLayout, so the same object is
        // passed to the binding twice, as its root and as its layout field.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        BottomNavigationView bottomNavigationView = (BottomNavigationView)
                root.findViewById(R.id.nav_view);
        // The bottom navigation view is the only child looked up; if the layout lacks it, creation
        // fails with the view's resource name in the message.
        if (bottomNavigationView == null) {
            String missingId = "Missing required view with ID: ";
            String idName = root.getResources().getResourceName(R.id.nav_view);
            StringBuilder sb = new StringBuilder();
            sb.append(missingId);
            sb.append(idName);
            throw new NullPointerException(sb.toString());
        }

        ActivityMainBinding binding = new ActivityMainBinding((ConstraintLayout) root,
                constraintLayout, bottomNavigationView);
        return binding;
    }

    @Override
    public void initView() {
        // android 6.0+ status bar text color
        final int color = ContextCompat.getColor(this, R.color.white_day_night);
        // Status bar colouring and light-status icons need API 23 (M); older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Window window = getWindow();
            // Drawing the system bar background and clearing translucency are both required for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            // Dark status icons are used on a light colour; otherwise View.VISIBLE, which is 0,
            // sets no system UI flags.
            this.getWindow().
                    getDecorView().
                    setSystemUiVisibility(isLightColor(color) ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.VISIBLE);
        }

        // navigation support
        final Fragment navHostFragment = getSupportFragmentManager()
                .findFragmentById(R.id.home_host_fragment);
        if (navHostFragment == null) {
            throw null;
        }
        // The navigator works on the host fragment's child manager, where the host places its
        // destination fragments.
        final FragmentManager fragmentManager = navHostFragment.getChildFragmentManager();
        final KeepStateNavigator navigator = new KeepStateNavigator(this,
                fragmentManager, R.id.home_host_fragment);

        final NavController controller = ((NavHostFragment) navHostFragment).getNavController();
        // The navigator is added before setGraph so it is present when the graph is inflated and
        // its destinations are resolved.
        controller.getNavigatorProvider().addNavigator(navigator);
        controller.setGraph(R.navigation.home_navigation);
        controller.addOnDestinationChangedListener(new NavController
                .OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged
                    (NavController controller,
                     NavDestination destination,
                     Bundle arguments) {
                // Example: going from home to settings leaves the bar alone, since isOnMainTab is
                // already true. Opening any other destination from home slides the bar out once,
                // and returning to mine slides it back in.
                switch (destination.getId()) {
                    case R.id.navigation_home:
                    case R.id.navigation_mine:
                    case R.id.navigation_settings:
                        if (!isOnMainTab) {
                            isOnMainTab = true;
                            Animation anim = AnimationUtils.loadAnimation(MainActivity.this,
                                    R.anim.slide_in_left);
                            ((ActivityMainBinding) getBinding()).navView.startAnimation(anim);
                            anim.setAnimationListener(new ShowNavAnimationListener(MainActivity.this));
                        }
                        break;
                    default:
                        if (isOnMainTab) {
                            isOnMainTab = false;
                            Animation anim = AnimationUtils.loadAnimation(MainActivity.this,
                                    R.anim.slide_out_left);
                            anim.setAnimationListener(new HideNavAnimationListener(MainActivity.this));
                            ((ActivityMainBinding) getBinding()).navView.startAnimation(anim);
                        }
                        break;
                }
            }
        });

        final BottomNavigationView it = ((ActivityMainBinding) getBinding()).navView;
        // A null tint list leaves the menu icons in their own colours instead of applying the
        // view's tint.
        it.setItemIconTintList(null);
        // Links bar item taps to controller navigation and highlights the item for the current
        // destination.
        BottomNavigationViewKt.setupWithNavController(it, controller);
    }

    /**
     * if some denied permission is permanently denied, show a dialog leading to the app settings
     * @param requestCode request code
     * @param perms denied permissions
     */
    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        Logger.i("MainActivity-onPermissionsDenied: " + requestCode + " --  " + perms);
        PermissionHelper<? extends Activity> permissionHelper = PermissionHelper.newInstance(this);
        boolean someDenied = false;
        for (String permission : perms) {
            // Only a permission the user has marked as never-ask-again triggers the settings
            // dialog; an ordinary denial is requested again on the next start through
            // checkPermissions.
            if (permissionHelper.permissionPermanentlyDenied(permission)) {
                someDenied = true;
                break;
            }
        }
        if (someDenied) {
            // The message sits in a Kotlin ObjectRef holder, which is also handed to
            // OpenAppSettingsAction.
            final Ref.ObjectRef<String> message = new Ref.ObjectRef<>();
            String msg01 = getString(R.string.permission_storage_need);
            message.element = msg01;
            // The storage text is the default; it becomes the location text only when the first
            // denied permission is fine location. The list is non-empty here, since the loop above
            // found a permanently denied entry in it.
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(perms.get(0))) {
                String msg02 = getString(R.string.permission_location_info);
                message.element = msg02;
            }
            final MaterialDialog dialog = new MaterialDialog(MainActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cancelable(false);
            dialog.cancelOnTouchOutside(false);
            dialog.message(null, message.element, null);
            dialog.negativeButton(R.string.deny, null, null);
            dialog.positiveButton(R.string.allow, null, null);
            // Allow opens the app's system settings page; Deny hands a back press to the dialog.
            dialog.positiveButton(null, null,
                    new OpenAppSettingsAction(dialog, MainActivity.this, message));
            dialog.negativeButton(null, null,
                    new DismissDialogAction(dialog));
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.i("MainActivity-onPermissionsGranted: " + requestCode + "  -- " + perms);
        // Re-running the check chains the requests: after storage is granted, location is asked
        // for next.
        checkPermissions();

        final int temp16061 = 16061;
        // Only a grant under request code 16061 shows the toast; the requests made in this class
        // use 100 and 103.
        if (requestCode == temp16061) AppHelper.showToast("Granted");
    }

    @Override
    public void initData() {
        AppHelper.toggleNotificationListener(this);
        startBandService();

        // The value 1 only triggers the chain; subscribeOn puts both the AlarmListQuery mapping
        // and DefaultAlarmInitializer on an io thread.
        Observable.just(1).subscribeOn(Schedulers.io())
                .map(AlarmListQuery.INSTANCE)
                .subscribe(DefaultAlarmInitializer.INSTANCE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.i("MainActivity-onRequestPermissionsResult: " + requestCode + " -- " +
                Arrays.toString(permissions) +
                " -- " + Arrays.toString(grantResults));
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied,
        // and re-invokes the matching @AfterPermissionGranted method once all its permissions are
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode,
                permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IBaseBand bb = BaseApplication.baseBand;
        // A reconnect is tried only when a band object exists and reports itself as not connected.
        if (bb != null && !bb.isConnected()) {
            // getDeviceId is read on the main thread when just is built. The DeviceLookup mapping
            // runs on io, and BleConnectAction receives the result back on the main thread.
            Observable.just(DeviceUtil.getDeviceId())
                    .observeOn(Schedulers.io())
                    .map(DeviceLookup.instance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BleConnectAction.instance);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Permissions are re-checked on every start, so one revoked while the app was away is
        // requested again.
        checkPermissions();
        // activityHelper comes from BaseActivity and can be null, in which case neither event is
        // subscribed.
        RxManager bindManager = activityHelper;
        if (bindManager != null) {
            // The bind-success event is handled by MainActivityRefreshAction; the Bluetooth-state
            // event is handled by BluetoothStateConsumer.
            bindManager.subscribe2("BAND_BIND_SUCCESS__STRING",
                    new MainActivityRefreshAction<>(MainActivity.this));
        }

        RxManager bluetoothManager = activityHelper;
        if (bluetoothManager != null) {
            bluetoothManager.subscribe2("APP_BLUETOOTH_STATE_CHANGED__INT",
                    new BluetoothStateConsumer<>(MainActivity.this));
        }
    }

    public final void checkPermissions() {
        // At most one request starts per call: location is checked only once storage is already
        // held.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            checkPermissionStorage();
        } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkPermissionLocate();
        }
    }

    public final void startBandService() {
        // The flavor decides the band SDK type: BandXinCore for the hkfit flavor, BandZhouHai
        // otherwise.
        String type = AppConfig.isHkfitFlavor()
                ? BandTypeEnum.BandXinCore.name() : BandTypeEnum.BandZhouHai.name();
        // The SDK type is stored before the service starts, whatever the outcome of the AppHelper.getBandType()
        // check.
        SpUtils.put(this, "type_sdk", type);
        // The service and weather store start only when AppHelper.getBandType() returns non-null.
        if (AppHelper.getBandType() != null) {
            // The WeatherStore instance is obtained before the service starts; the returned
            // instance is not stored here.
            WeatherStore.companion.getInstance();
            this.mService = new BleService();

            // startService receives only the class of mService, so Android creates the running
            // service instance itself.
            Class mServiceClazz = this.mService.getClass();
            this.startService(new Intent(this, mServiceClazz));
        }
    }

    /**
     * Static entry point for callers that hold only the activity; it just runs startBandService.
     */
    public static final void initBandService(MainActivity activity) {
        activity.startBandService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so its window does not outlive the activity;
        // the field is then cleared to drop the reference.
        Dialog dialog = bleDialog;
        if (dialog != null && dialog.isShowing()) {
            bleDialog.dismiss();
        }

        bleDialog = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key on a main tab keeps the app running in the background
        if (keyCode == 4 && isOnMainTab) {
            // keyCode 4 is KeyEvent.KEYCODE_BACK. On a main tab the task goes to the background,
            // and super, which would start the normal back handling, is skipped.
            moveTaskToBack(true);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
