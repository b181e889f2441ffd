package app.ui.settings.band;

import android.widget.TextView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.databinding.FragmentSettingsBinding;

import app.util.r;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the band name and MAC in the settings header from a looked-up device; runs on the main
 * thread after the lookup.
 */
public final class DeviceInfoUpdater<T> implements Consumer {
    public final ConnectionStateObserver parent;

    public DeviceInfoUpdater(ConnectionStateObserver connectionStateObserver) {
        this.parent = connectionStateObserver;
    }

    @Override
    public final void accept(Object obj) {
        BleDevice bleDevice = (BleDevice) obj;
        Intrinsics.b(bleDevice, "it");
        String str = bleDevice.mac;
        Intrinsics.b(str, "it.mac");
        // Devices whose MAC fails r.b leave the header text unchanged, so the empty placeholder
        // never overwrites shown values.
        if (r.b(str)) {
            TextView textView = ((FragmentSettingsBinding) this.parent.fragment.getBinding()).includHeadBandBaseInfo.tvBandName;
            Intrinsics.b(textView, "binding.includHeadBandBaseInfo.tvBandName");
            textView.setText(bleDevice.getName());
            TextView textView2 = ((FragmentSettingsBinding) this.parent.fragment.getBinding()).includHeadBandBaseInfo.tvBandMacaddr;
            Intrinsics.b(textView2, "binding.includHeadBandBaseInfo.tvBandMacaddr");
            textView2.setText(bleDevice.mac);
        }
    }
}
