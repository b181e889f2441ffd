/*
 * Turns a click into an action for the custom dial screen, using a code fixed when the listener is
 * built. Codes 0 and 1 mark one of the two dial images as selected and clear the other. They also
 * store the matching style in the activity's dialStyle and send it to the band through
 * saveDialSettings. Code 2 opens the image source sheet. Every code casts the target to
 * HkCustomDialActivity, so the target must be that activity.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.view.View;
import android.widget.ImageView;

import com.elvanor.afit.databinding.ActivityDeviceCustomDialBinding;

import kotlin.jvm.internal.Intrinsics;

/** 0 selects the digital dial, 1 the hour dial, 2 opens the image source sheet. */
public final class DialClickListener implements View.OnClickListener {
    /**
     * This code is set once per instance. A code outside 0 to 2 reaches the default branch, and
     * `throw null` raises a NullPointerException on the click.
     */
    public final int action;
    public final Object target;

    public DialClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageView imgDialDigital = ((ActivityDeviceCustomDialBinding) ((HkCustomDialActivity) this.target).getBinding()).imgDialDigital;
                Intrinsics.checkExpressionValueIsNotNull(imgDialDigital, "binding.imgDialDigital");
                imgDialDigital.setSelected(true);
                ImageView imgDialHour = ((ActivityDeviceCustomDialBinding) ((HkCustomDialActivity) this.target).getBinding()).imgDialHour;
                Intrinsics.checkExpressionValueIsNotNull(imgDialHour, "binding.imgDialHour");
                imgDialHour.setSelected(false);
                ((HkCustomDialActivity) this.target).dialStyle = 0;
                // dialStyle is set before this call because saveDialSettings reads dialStyle and
                // showDate from the activity at call time, and sends the current date flag along
                // with the new style.
                HkCustomDialActivity.saveDialSettings((HkCustomDialActivity) this.target);
                return;
            case 1:
                ImageView imgDialDigital2 = ((ActivityDeviceCustomDialBinding) ((HkCustomDialActivity) this.target).getBinding()).imgDialDigital;
                Intrinsics.checkExpressionValueIsNotNull(imgDialDigital2, "binding.imgDialDigital");
                imgDialDigital2.setSelected(false);
                ImageView imgDialHour2 = ((ActivityDeviceCustomDialBinding) ((HkCustomDialActivity) this.target).getBinding()).imgDialHour;
                Intrinsics.checkExpressionValueIsNotNull(imgDialHour2, "binding.imgDialHour");
                imgDialHour2.setSelected(true);
                ((HkCustomDialActivity) this.target).dialStyle = 1;
                HkCustomDialActivity.saveDialSettings((HkCustomDialActivity) this.target);
                return;
            case 2:
                // Code 2 changes no selection and no setting; an upload only begins later, when a
                // picked image comes back in onActivityResult.
                HkCustomDialActivity.showImageSourceSheet((HkCustomDialActivity) this.target);
                return;
            default:
                throw null;
        }
    }
}
