/*
 * Pairs a RelativeLayout root with the SegmentedBarView it contains. SleepQualityViewBinding
 * builds one of these from its included layout.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

/** View binding for the sleep quality slider bar. */
public final class SleepQualitySegmentViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SegmentedBarView sleepQualitySliderBar;

    public SleepQualitySegmentViewBinding(@NonNull RelativeLayout rootView,
                                          @NonNull SegmentedBarView sleepQualitySliderBar) {
        this.rootView = rootView;
        this.sleepQualitySliderBar = sleepQualitySliderBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepQualitySegmentViewBinding bind(@NonNull View rootView) {
        // The view passed in becomes the root and must be a RelativeLayout. If it is null, the
        // cast passes but the findViewById call throws NullPointerException. A missing slider id
        // leaves the field null.
        return new SleepQualitySegmentViewBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.sleep_quality_slider_bar));
    }
}
