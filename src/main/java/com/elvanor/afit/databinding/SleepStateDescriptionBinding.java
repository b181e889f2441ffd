/*
 * Keeps the first LinearLayout given to the constructor and returns it from getRoot. The second
 * LinearLayout argument is taken but not kept, and there is no bind method.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SleepStateDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SleepStateDescriptionBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull LinearLayout root) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
