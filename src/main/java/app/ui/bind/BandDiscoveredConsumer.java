/*
 * Handles each BLE device found during a band scan. It wraps the device in a WatchModel and
 * appends it to the view model's scan result list if no equal entry is already there. It then
 * redraws the list adapter, adds the raw BleDevice to the view model's device set, and hides the
 * loading view and searching text. A null list or set, or an unset view, raises a Kotlin null or
 * uninitialized-property exception instead of being skipped.
 */
package app.ui.bind;

import android.view.View;
import android.widget.TextView;

import app.band.WatchModel;
import com.band.sdk.ble.scan.device.bean.BleDevice;

import com.elvanor.afit.ui.activity.bind.BandScanActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BandDiscoveredConsumer<T> implements Consumer<BleDevice> {
    public final BandScanActivity activity;

    public BandDiscoveredConsumer(BandScanActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(BleDevice bleDevice) {
        BleDevice it = bleDevice;
        String name = it.getName();
        String mac = it.mac;
        String name2 = it.getName();
        // The device name fills both the first and third WatchModel arguments, with the MAC in
        // between.
        WatchModel scanResult = new WatchModel(name, mac, name2);
        List scanResults = (List) this.activity.getViewModel().scanResultList.getValue();
        if (scanResults != null) {
            // A device already in the list, by WatchModel equality, returns here without touching
            // the adapter, the device set or the views, so repeated scan hits for one band add
            // only one row.
            if (!scanResults.contains(scanResult)) {
                List<WatchModel> list = this.activity.getViewModel().scanResultList.getValue();
                if (list != null) {
                    list.add(scanResult);
                    BandScanActivity.getAdapter(this.activity).notifyDataSetChanged();
                    Set set = this.activity.getViewModel().bleDeviceList.getValue();
                    if (set != null) {
                        // BindDeviceLambda reads this set by row position, so the set's iteration
                        // order is expected to match the order of the rows.
                        set.add(it);
                        BandScanActivity bandScanActivity = this.activity;
                        // The indicators are hidden again each time a new device is added, so the
                        // first device found ends the loading state.
                        View view = bandScanActivity.loadingView;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            BandScanActivity bandScanActivity2 = this.activity;
                            TextView textView = bandScanActivity2.searchingText;
                            if (textView != null) {
                                textView.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("searchingText");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
