/*
 * Runs as the dialog callback that unbinds the band. It disconnects the band, resets alarms in the
 * background, deletes the stored device and overwrites the mac_address and type_sdk preferences
 * with the text "null". It then clears the header texts and swaps back to the bound-band header.
 * It throws if the dialog is null or the fragment's viewModel was never initialized.
 */
package app.ui.settings.band;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ble.BandBleManager;
import app.alarm.ui.setting.repeat.AlarmListLoader;
import app.alarm.ui.setting.repeat.AlarmListResetter;
import app.util3.SpUtils;
import com.elvanor.afit.databinding.FragmentSettingsBinding;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.ui.fragment.settings.SettingsFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Unbinds the band: disconnects, clears the stored device and resets the header views.
public final class UnbindBandAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    /**
     * Its binding, activity and viewModel are all read during invoke, so the fragment must still
     * be attached when the dialog fires.
     */
    public final SettingsFragment fragment;

    public UnbindBandAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        // A null dialog throws a NullPointerException before any unbind step runs.
        if (dialog == null) {
            throw null;
        } else if (this.fragment.viewModel != null) {
            // requireActivity throws IllegalStateException if the fragment is detached, again
            // before any state changes.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            BandBleManager.getInstance().disconnectDevice();
            // Fire-and-forget on the io scheduler: invoke does not wait, so the database delete
            // and view updates below may finish before the alarm reset does.
            Observable.just(1).subscribeOn(Schedulers.io()).map(AlarmListLoader.INSTANCE).subscribe(AlarmListResetter.INSTANCE);
            DBHelper.getInstance().deleteBleDevice();
            // The literal string "null" is stored, not an empty or removed value, so readers of
            // these keys see a non-empty string after unbinding.
            SpUtils.putString(requireActivity, "mac_address", "null");
            SpUtils.putString(requireActivity, "type_sdk", "null");
            TextView textView = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandName;
            textView.setText("");
            TextView textView2 = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandMacaddr;
            textView2.setText("");
            TextView textView3 = ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.tvBandConnectStatus;
            textView3.setText("");
            ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBandBaseInfo.getRoot().setVisibility(View.GONE);
            ((FragmentSettingsBinding) this.fragment.getBinding()).includHeadBoundBand.getRoot().setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
