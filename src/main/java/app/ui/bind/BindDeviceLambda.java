/*
 * Runs when the bind dialog's confirm action fires. It stops scanning and takes the BleDevice at
 * the chosen position from the view model's device set. It stores that device's MAC through
 * SpUtils under "mac_address", saves the device through DBHelper and connects to it. It then
 * dismisses the dialog, schedules BandScanBackPressConsumer to close the screen 1500 ms later on
 * the main thread, and posts the MAC on RxBus as "BAND_BIND_SUCCESS__STRING".
 */
package app.ui.bind;

import app.ble.BandBleManager;
import app.ble.notify.RxBus;
import app.util3.SpUtils;
import com.band.sdk.ble.scan.device.bean.BleDevice;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.ui.activity.bind.BandScanActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class BindDeviceLambda extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final BandScanActivity activity;
    public final int position;

    public BindDeviceLambda(MaterialDialog dialog, BandScanActivity activity, int position) {
        // The 1 passed to Lambda is the function's arity, matching the single MaterialDialog
        // parameter.
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog clicked) {
        MaterialDialog it = clicked;
        // A null argument throws before any step runs; the dialog that gets dismissed is the
        // captured field, not this argument.
        if (it != null) {
            BandBleManager instance = BandBleManager.getInstance();
            // The scan is stopped before the new connect call.
            instance.scanner.stopScan();
            Object value = this.activity.getViewModel().bleDeviceList.getValue();
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // elementAt walks the set in iteration order, so position must be below the set size
            // or the lookup throws.
            String mac = ((BleDevice) CollectionsKt.elementAt((Iterable) value, this.position)).mac;
            SpUtils.putString(this.activity, "mac_address", mac);
            DBHelper instance2 = DBHelper.getInstance();
            Object value2 = this.activity.getViewModel().bleDeviceList.getValue();
            if (value2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The set is read a second time here, and both reads pick the same device only while
            // the set does not change in between.
            instance2.saveBleDevice((BleDevice) CollectionsKt.elementAt((Iterable) value2, this.position));
            BandBleManager.getInstance().connect(mac);
            this.dialog.dismiss();
            Observable.timer(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new BandScanBackPressConsumer(this));
            RxBus.getInstance().post("BAND_BIND_SUCCESS__STRING", mac);
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
