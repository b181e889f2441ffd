/*
 * Wraps only a LinearLayout root, which the constructor receives and getRoot returns. There is no
 * bind method and no field for any child view.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAboutTemperatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ViewAboutTemperatureBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
