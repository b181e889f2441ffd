/*
 * Binds the sleep quality card's LinearLayout root and its score TextView, and nests a
 * SleepQualitySegmentViewBinding for the included slider. bind builds the nested binding first
 * from the include_sleep_quality_segment view, then looks up the score label.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

/** View binding for the sleep quality card: the score and its slider bar. */
public final class SleepQualityViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SleepQualitySegmentViewBinding includeSleepQualitySegment;

    @NonNull
    public final TextView tvSleepQuality;

    public SleepQualityViewBinding(@NonNull LinearLayout rootView,
                                   @NonNull SleepQualitySegmentViewBinding includeSleepQualitySegment,
                                   @NonNull TextView tvSleepQuality) {
        this.rootView = rootView;
        this.includeSleepQualitySegment = includeSleepQualitySegment;
        this.tvSleepQuality = tvSleepQuality;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepQualityViewBinding bind(@NonNull View rootView) {
        // If include_sleep_quality_segment is absent, the nested bind receives null and throws
        // NullPointerException, so the whole bind fails instead of leaving a null field.
        return new SleepQualityViewBinding((LinearLayout) rootView,
                SleepQualitySegmentViewBinding.bind(rootView.findViewById(R.id.include_sleep_quality_segment)),
                rootView.findViewById(R.id.tv_sleep_quality));
    }
}
