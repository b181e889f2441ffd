/*
 * Routes clicks on the profile screen by a type code, casting target to ProfileActivity: 0 opens
 * the birthday date picker, 1 calls onBackPressed, and any other code does nothing.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileActivity.showBirthdayPicker((ProfileActivity)target);
                break;
            case 1:
                ((ProfileActivity)target).onBackPressed();
                break;
        }
    }

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
