/*
 * Final step of the connecting lookup started by ConnectionStateObserver. It receives the
 * looked-up device on the main thread and writes its name and MAC into the band header.
 */
package app.ui.settings.band;

import android.widget.TextView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.databinding.FragmentSettingsBinding;

import app.util.AppHelper;

import io.reactivex.rxjava3.functions.Consumer;


public final class DeviceInfoUpdater<T> implements Consumer {
    /**
     * The fragment is reached through this observer's public field rather than held directly.
     */
    public final ConnectionStateObserver parent;

    public DeviceInfoUpdater(ConnectionStateObserver connectionStateObserver) {
        this.parent = connectionStateObserver;
    }

    @Override
    public final void accept(Object obj) {
        BleDevice bleDevice = (BleDevice) obj;
        // The device is not null-checked; the lookup step shown always returns a non-null
        // BleDevice.
        String str = bleDevice.mac;
        // Devices whose MAC fails AppHelper.isValidString leave the header text unchanged, so the empty placeholder
        // never overwrites shown values.
        if (AppHelper.isValidString(str)) {
            TextView textView = ((FragmentSettingsBinding) this.parent.fragment.getBinding()).includHeadBandBaseInfo.tvBandName;
            textView.setText(bleDevice.getName());
            TextView textView2 = ((FragmentSettingsBinding) this.parent.fragment.getBinding()).includHeadBandBaseInfo.tvBandMacaddr;
            textView2.setText(bleDevice.mac);
        }
    }
}
