/*
 * Groups a setting row: a LinearLayout root, a RelativeLayout content area, a SwitchButton and its
 * title TextView. There is no bind method, so a caller finds the views and passes all six to the
 * constructor, which keeps four of them as fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public final class QuickViewSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView titleText;

    public QuickViewSettingBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull ImageView iconIv,
                                   @NonNull RelativeLayout contentLayout,
                                   @NonNull SwitchButton switchButton,
                                   @NonNull TextView titleText,
                                   @NonNull TextView tv) {
        // getRoot returns this root, so it is the view to attach when the row is shown.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.switchButton = switchButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
