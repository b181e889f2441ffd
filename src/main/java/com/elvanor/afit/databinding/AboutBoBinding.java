/*
 * View binding with no fields whose getRoot returns null rather than any view.
 */
package com.elvanor.afit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AboutBoBinding implements ViewBinding {
    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
