package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * View binding for the custom dial screen. It holds the dial image, dial layout, preview image and
 * a switch under a CoordinatorLayout.
 */
public final class ActivityDeviceCustomDialBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding appbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView dialImage;

    @NonNull
    public final RelativeLayout dialLayout;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final SwitchButton switchButton;

    /**
     * Field names differ from parameter names. dialImage takes imagePreview, dialLayout takes
     * addLayout, and previewImage takes imagePreviewStroke. addImage is not stored.
     */
    public ActivityDeviceCustomDialBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView addImage,
                                           @NonNull RelativeLayout addLayout, @NonNull ImageView imagePreview,
                                           @NonNull ImageView imagePreviewStroke, @NonNull IncludeAppbarLayoutBinding appbar,
                                           @NonNull SwitchButton switchButton) {
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.dialImage = imagePreview;
        this.dialLayout = addLayout;
        this.previewImage = imagePreviewStroke;
        this.switchButton = switchButton;
    }

    /**
     * Always returns the CoordinatorLayout passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
