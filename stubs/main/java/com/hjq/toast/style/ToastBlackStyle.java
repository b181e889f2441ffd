// Stand-in for the hjq Toast library 8.x, which no registry serves: only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;

/** White text on translucent black. */
public class ToastBlackStyle extends BaseToastStyle {
    public ToastBlackStyle(Context context) {
        super(context);
    }

    @Override
    public int getBackgroundColor() {
        return 0xB3000000;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }
}
