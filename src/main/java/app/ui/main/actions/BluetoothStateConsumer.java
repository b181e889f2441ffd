/*
 * Reacts to Bluetooth adapter state codes delivered through RxJava. When the adapter turns on, it
 * dismisses the main activity's dialog. When the adapter turns off, it asks MainActivity to show
 * the enable-Bluetooth dialog.
 */
package app.ui.main.actions;

import com.elvanor.afit.ui.activity.main.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class BluetoothStateConsumer<T> implements Consumer<Integer> {
    public final MainActivity activity;

    public BluetoothStateConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // 12: Bluetooth turned on, 10: Bluetooth turned off
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer num) {
        // A null value or any other state code is ignored.
        if (num != null && num.intValue() == 12) {
            com.afollestad.materialdialogs.MaterialDialog dialog = this.activity.bleDialog;
            // The dialog field can be null, so it is only dismissed when present.
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (num != null && num.intValue() == 10) {
            MainActivity.showEnableBleDialog(this.activity);
        }
    }
}
