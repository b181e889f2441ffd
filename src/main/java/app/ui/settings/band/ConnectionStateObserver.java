/*
 * Turns each connection-state event into the band header's status text on the settings fragment.
 * Ordinal 0 shows "connected" and ordinal 1 shows "not connected". Ordinal 3 shows the band header
 * and "connecting", then starts an async lookup that DeviceInfoUpdater finishes. A null state, and
 * any ordinal other than 0, 1 or 3, only logs the state.
 */
package app.ui.settings.band;

import android.view.View;
import android.widget.TextView;

import app.common.ConnectState;
import app.util3.DeviceUtil;
import com.elvanor.afit.databinding.FragmentSettingsBinding;
import com.elvanor.afit.ui.fragment.settings.SettingsFragment;
import com.elvanor.hkfit.R;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;


public final class ConnectionStateObserver<T> implements Consumer {
    /**
     * Read by DeviceInfoUpdater through its parent reference, so it must stay set for the lookup
     * started in accept to reach the views.
     */
    public final SettingsFragment fragment;

    public ConnectionStateObserver(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ConnectState connectState = (ConnectState) obj;
        TextView textView;
        String string;
        if (connectState != null) {
            // The branch works on ordinal, not on constant identity, so reordering the
            // ConnectState constants changes which text each state shows.
            int ordinal = connectState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        // Connecting: show the band header and load the stored device details.
                        ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.getRoot().setVisibility(View.VISIBLE);
                        ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBoundBand.getRoot().setVisibility(View.GONE);
                        TextView textView2 = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus;
                        textView2.setText(this.fragment.getString(R.string.connecting));
                        // The device id is read here on the calling thread, and the database read
                        // in BleDeviceLookupAlt runs on the io scheduler. The result comes back on
                        // the main thread before DeviceInfoUpdater touches views. The status text
                        // set above is already visible before this finishes.
                        Observable.just(DeviceUtil.getDeviceId()).observeOn(Schedulers.io()).map(BleDeviceLookupAlt.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceInfoUpdater(this));
                        return;
                    }
                } else {
                    textView = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus;
                    string = this.fragment.getString(R.string.not_connected);
                    textView.setText(string);
                    return;
                }
            } else {
                textView = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus;
                string = this.fragment.getString(R.string.connected);
                textView.setText(string);
                return;
            }
        }
        // Reached for null and for every ordinal other than 0, 1 and 3 (for example 2), with no
        // view change.
        Logger.i("SettingsFragment-registerRxBus: " + connectState);
    }
}
