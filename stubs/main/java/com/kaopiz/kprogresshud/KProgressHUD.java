// Stand-in for KProgressHUD 1.x, which no registry serves: only the members this app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A plain dialog: a spinner, and a label under it when one is set, in a dark rounded box. */
public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private float mDimAmount;
    private boolean mCancellable;
    private String mLabel;
    private Dialog mDialog;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    /** Only the spinner style is offered. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        return this;
    }

    /**
     * The label is read only by the next show(), and show() returns early while the dialog is up.
     * So a label set while the HUD is showing is never seen here, unlike the library, whose
     * setLabel updates the shown HUD.
     */
    public KProgressHUD setLabel(String label) {
        mLabel = label;
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public KProgressHUD show() {
        if (isShowing()) {
            return this;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // The box colour and corner radius are fixed in this stub. The library lets callers set
        // them with setWindowColor and setCornerRadius.
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(mContext));
        if (mLabel != null) {
            TextView label = new TextView(mContext);
            label.setTextColor(Color.WHITE);
            label.setText(mLabel);
            label.setPadding(0, pad / 2, 0, 0);
            box.addView(label);
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.setCancelable(mCancellable);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(mDimAmount);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
