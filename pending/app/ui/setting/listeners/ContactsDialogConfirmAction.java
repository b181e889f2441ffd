package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.OtherContactsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action that stops the contacts sync flag and closes the captured dialog.
 */
public final class ContactsDialogConfirmAction extends Lambda implements Function1<d.a.a.k, Unit> {
    public final d.a.a.k dialog;
    public final OtherContactsActivity activity;

    public ContactsDialogConfirmAction(d.a.a.k confirmDialog, OtherContactsActivity otherContactsActivity) {
        super(1);
        this.dialog = confirmDialog;
        this.activity = otherContactsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(d.a.a.k it) {
        this.activity.syncing = false;
        // Closes the dialog captured at construction, not the invoke argument.
        this.dialog.onBackPressed();
        return Unit.INSTANCE;
    }
}
