/*
 * Binds the custom dial screen under a CoordinatorLayout root: an app bar include, two dial image
 * views, an image choice row and a show-date switch. inflate looks the views up by ID and passes
 * them to the constructor by position; there are no null checks, so a missing view leaves its
 * field null. getRoot returns the coordinator layout.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityDeviceCustomDialBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView imgDialDigital;

    @NonNull
    public final RelativeLayout choiceImageItem;

    @NonNull
    public final ImageView imgDialHour;

    /**
     * Holds the switch looked up from show_date_switchBtn_view, passed in through the switchButton
     * parameter.
     */
    @NonNull
    public final SwitchButton showDateSwitchBtnView;

    /**
     * Field names differ from parameter names. imgDialDigital takes imagePreview, choiceImageItem
     * takes addLayout, and imgDialHour takes imagePreviewStroke. addImage is not stored.
     */
    public ActivityDeviceCustomDialBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView addImage,
                                           @NonNull RelativeLayout addLayout, @NonNull ImageView imagePreview,
                                           @NonNull ImageView imagePreviewStroke, @NonNull IncludeAppbarLayoutBinding appbar,
                                           @NonNull SwitchButton switchButton) {
        this.includeTitle = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.imgDialDigital = imagePreview;
        this.choiceImageItem = addLayout;
        this.imgDialHour = imagePreviewStroke;
        this.showDateSwitchBtnView = switchButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static ActivityDeviceCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_device_custom_dial, null, false);
        // Arguments line up so each stored field ends up with the view of the matching ID:
        // img_dial_digital goes in the imagePreview slot and becomes imgDialDigital, img_dial_hour
        // goes in the imagePreviewStroke slot and becomes imgDialHour. The image_preview lookup
        // fills the addImage slot and is dropped.
        return new ActivityDeviceCustomDialBinding((CoordinatorLayout) root, root.findViewById(R.id.image_preview),
                root.findViewById(R.id.choice_image_item), root.findViewById(R.id.img_dial_digital),
                root.findViewById(R.id.img_dial_hour), IncludeAppbarLayoutBinding.bind(root.findViewById(R.id.include_title)),
                root.findViewById(R.id.show_date_switchBtn_view));
    }
}
