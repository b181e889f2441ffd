/*
 * Shows time spent in five heart-rate zones as a row of labelled progress bars inflated from a
 * layout. Callers pass the durations to setHeartRateRangeData, which first sets every bar's
 * maximum to the sum of all values through setProgressMaxValue. It then writes each value into its
 * bar and, through AppHelper.setDurationText, into the matching text view. Indexes 0 to 4 map to
 * the rateLight, rateWight, rateAerobic, rateAnaerobic and rateMax bars in that order.
 */
package com.elvanor.afit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvanor.afit.databinding.HeartRateRangeViewBinding;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

/**
 * 心率范围图
 *
 */
public final class HeartRateRangeView extends LinearLayout {
    /**
     * Bound views of the inflated layout, kept public so callers can reach the bars and labels
     * directly.
     */
    public final HeartRateRangeViewBinding binding;

    public HeartRateRangeView(final Context context) {
        // Mask 6 sets both the 2 and 4 bits, so the full constructor replaces attrs with null and
        // the style with 0.
        this(context, null, 0, 6);
    }

    public HeartRateRangeView(final Context context, final AttributeSet attrs) {
        // Mask 4 defaults only the style, so the given attrs still reach the superclass.
        this(context, attrs, 0, 4);
    }

    // defaultsMask 的 2、4 位分别表示 attrs、defStyle 使用默认值
    public HeartRateRangeView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle,
            final int defaultsMask
    ) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // one child of this LinearLayout.
        final View view = inflater.inflate(R.layout.heart_rate_range_view, this, false);
        addView(view);
        binding = HeartRateRangeViewBinding.bind(view);
    }

    /**
     * All bars share one maximum, the sum of the values, so each bar shows its zone's share of the
     * total; for 10, 20, 30, 40, 0 the max is 100 and the aerobic bar fills 30 of it.
     */
    private void setProgressMaxValue(final int[] values) {
        int totalTime = 0;
        for (int value : values) {
            totalTime += value;
        }

        binding.rateLight.setMax(totalTime);
        binding.rateWight.setMax(totalTime);
        binding.rateAerobic.setMax(totalTime);
        binding.rateAnaerobic.setMax(totalTime);
        binding.rateMax.setMax(totalTime);
    }

    public final void setHeartRateRangeData(final int... ints) {
        // Fewer than five values are ignored and leave the previous display; values past the fifth
        // still count toward the shared maximum but get no bar.
        if (ints.length < 5) return;
        setProgressMaxValue(ints);

        // Negative entries are shown and drawn as zero.
        AppHelper.setDurationText(getContext(), binding.tvLightTime,
                (ints[0] < 0) ? 0 : ints[0]);
        binding.rateLight.setProgress((ints[0] < 0) ? 0 : ints[0]);

        AppHelper.setDurationText(getContext(), binding.tvWightTime,
                (ints[1] < 0) ? 0 : ints[1]);
        binding.rateWight.setProgress((ints[1] < 0) ? 0 : ints[1]);

        AppHelper.setDurationText(getContext(), binding.tvAerobicTime,
                (ints[2] < 0) ? 0 : ints[2]);
        binding.rateAerobic.setProgress((ints[2] < 0) ? 0 : ints[2]);

        AppHelper.setDurationText(getContext(), binding.tvAnaerobicTime,
                (ints[3] < 0) ? 0 : ints[3]);
        binding.rateAnaerobic.setProgress((ints[3] < 0) ? 0 : ints[3]);

        AppHelper.setDurationText(getContext(), binding.tvMaxTime,
                (ints[4] < 0) ? 0 : ints[4]);
        binding.rateMax.setProgress((ints[4] < 0) ? 0 : ints[4]);
    }
}
