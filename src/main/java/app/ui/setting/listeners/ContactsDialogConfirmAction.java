/*
 * Confirm callback for a dialog on the contacts screen. It clears the activity's syncing flag,
 * then closes the dialog captured at construction through its back-press handling. The dialog
 * argument passed to invoke is not used.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.OtherContactsActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsDialogConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final MaterialDialog dialog;
    public final OtherContactsActivity activity;

    public ContactsDialogConfirmAction(MaterialDialog confirmDialog, OtherContactsActivity otherContactsActivity) {
        super(1);
        this.dialog = confirmDialog;
        this.activity = otherContactsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog it) {
        this.activity.syncing = false;
        this.dialog.onBackPressed();
        return Unit.INSTANCE;
    }
}
