// Stand-in for the hjq Toast library 8.x, which no registry serves: only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/** Centred near the bottom of the screen, 14 sp text. */
public abstract class BaseToastStyle implements IToastStyle {
    protected final Context mContext;

    public BaseToastStyle(Context context) {
        mContext = context;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset() {
        return (int) (64 * mContext.getResources().getDisplayMetrics().density);
    }

    @Override
    public float getTextSize() {
        return 14f;
    }
}
