package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.segmentview.SegmentedBarView;

/**
 * Binding for a RelativeLayout root that holds a segmented bar.
 */
public final class SleepQualitySegmentViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SegmentedBarView segmentBar;

    /**
     * Both views must come from the same inflated layout.
     */
    public SleepQualitySegmentViewBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull SegmentedBarView segmentBar) {
        this.rootLayout = rootLayout;
        this.segmentBar = segmentBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
