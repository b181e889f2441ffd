package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that nests the segment binding under a LinearLayout root with a title.
 */
public final class SleepQualityViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SleepQualitySegmentViewBinding segmentBinding;

    @NonNull
    public final TextView titleText;

    /**
     * The score label is accepted but not stored.
     */
    public SleepQualityViewBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull SleepQualitySegmentViewBinding segmentBinding,
                                   @NonNull TextView titleText,
                                   @NonNull TextView tvSleepQualityScore) {
        this.rootLayout = rootLayout;
        this.segmentBinding = segmentBinding;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
