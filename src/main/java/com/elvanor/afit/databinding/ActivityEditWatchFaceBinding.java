/*
 * Binds the edit watch face screen under a LinearLayout root, exposing only the title text and the
 * cancel text. The constructor takes 25 views but stores three of them, and inflate fills the 22
 * unused slots with null and looks up only the two texts. getRoot returns the root layout.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityEditWatchFaceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvEditWatchFaceCancel;

    /**
     * Only rootLayout, titleText and tvEditWatchFaceCancel are kept; every other argument, from
     * btnConfirm through tvTimeColorTitle, is discarded, so adding a field for one of them also
     * needs inflate to look that view up instead of passing null.
     */
    public ActivityEditWatchFaceBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnConfirm,
                                        @NonNull Button btnReset, @NonNull ImageView hwWearWatchBgColSam,
                                        @NonNull ImageView ivDial, @NonNull ImageView ivPreview, @NonNull RadioButton rbDialA,
                                        @NonNull RadioButton rbDialB, @NonNull RadioButton rbDialC, @NonNull RadioButton rbDialColorList,
                                        @NonNull RadioButton rbDialColorListA, @NonNull RadioButton rbDialTimeColorA,
                                        @NonNull RadioButton rbDialTimeColorB, @NonNull RadioButton rbDialTimeColorC,
                                        @NonNull RadioButton rbDialTimeColorD, @NonNull RadioGroup rgDialList,
                                        @NonNull RelativeLayout rlColorSettings, @NonNull RelativeLayout rlDialList,
                                        @NonNull RelativeLayout rlTimeColor, @NonNull TextView titleText,
                                        @NonNull TextView tvColorTitle, @NonNull TextView tvDialText1,
                                        @NonNull TextView tvDialText2, @NonNull TextView tvTimeColorTitle,
                                        @NonNull TextView tvEditWatchFaceCancel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.tvEditWatchFaceCancel = tvEditWatchFaceCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEditWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_edit_watch_face, null, false);
        // Positions matter: root is first, 18 nulls fill slots two to nineteen, title_text is the
        // twentieth argument, four more nulls follow and tv_edit_watch_face_cancel is the
        // twenty-fifth. Inserting a parameter before titleText without updating the null count
        // shifts the title into the wrong slot.
        return new ActivityEditWatchFaceBinding((LinearLayout) root, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, root.findViewById(R.id.title_text), null, null, null, null,
                root.findViewById(R.id.tv_edit_watch_face_cancel));
    }
}
