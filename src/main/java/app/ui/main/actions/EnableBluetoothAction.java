/*
 * Dialog callback that turns Bluetooth on through the default BluetoothAdapter and ignores the
 * dialog it receives. One shared instance is used.
 */
package app.ui.main.actions;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableBluetoothAction extends Lambda<Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
    public static final EnableBluetoothAction instance = new EnableBluetoothAction();

    public EnableBluetoothAction() {
        // The arity 1 given to Lambda matches Function1's single parameter.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.materialdialogs.MaterialDialog dialog) {
        BluetoothAdapter.getDefaultAdapter().enable();
        return Unit.INSTANCE;
    }
}
