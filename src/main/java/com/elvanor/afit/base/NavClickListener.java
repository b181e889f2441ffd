package com.elvanor.afit.base;

import android.view.View;

/**
 * Click handler for the app bar: type 0 goes back, type 1 triggers the right button action.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // The target is cast to BaseAppBarActivity, so any other target object throws
        // ClassCastException on click.
        switch (this.type) {
            case 0:
                ((BaseAppBarActivity) this.target).onBackPressed();
                return;
            case 1:
                ((BaseAppBarActivity) this.target).onRightButtonClick();
                return;
            // Any type other than 0 or 1 throws on click.
            default:
                throw new NullPointerException();
        }
    }
}
