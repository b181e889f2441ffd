/*
 * Fills the band header from a stored device once its MAC passes AppHelper.isValidString. It shows
 * the band-info header, hides the bound-band header and writes the name and MAC. The status text
 * then depends on BaseApplication.baseBand: not connected by default, and connected only when that
 * instance exists and reports isConnected.
 */
package app.ui.settings.band;

import android.view.View;
import android.widget.TextView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.FragmentSettingsBinding;
import com.elvanor.afit.ui.fragment.settings.SettingsFragment;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

import io.reactivex.rxjava3.functions.Consumer;


public final class DeviceBoundHandler<T> implements Consumer {
    /**
     * Used only to reach the binding and string resources; accept needs the fragment's view
     * binding to exist when it runs.
     */
    public final SettingsFragment fragment;

    public DeviceBoundHandler(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        BleDevice bleDevice = (BleDevice) obj;
        if (bleDevice != null) {
            String str = bleDevice.mac;
            // A null device or an invalid MAC returns here without touching visibility, so the
            // header keeps whatever state it had before.
            if (AppHelper.isValidString(str)) {
                ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.getRoot().setVisibility(View.VISIBLE);
                ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBoundBand.getRoot().setVisibility(View.GONE);
                TextView textView = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandName;
                textView.setText(bleDevice.getName());
                TextView textView2 = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandMacaddr;
                textView2.setText(bleDevice.mac);
                ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus.setText(this.fragment.getString(R.string.not_connected));
                IBaseBand iBaseBand = BaseApplication.baseBand;
                // The null check guards the isConnected call. Only a live, connected instance
                // overrides the fallback text.
                if (iBaseBand != null && iBaseBand.isConnected()) {
                    TextView textView3 = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus;
                    textView3.setText(this.fragment.getString(R.string.connected));
                }
            }
        }
    }
}
