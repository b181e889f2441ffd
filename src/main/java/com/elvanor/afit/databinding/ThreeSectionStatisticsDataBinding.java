/*
 * Declares a ViewBinding with no fields, constructor or bind method; its getRoot returns null.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeSectionStatisticsDataBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
