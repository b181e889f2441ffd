/*
 * Builds a row of five time-axis labels from a layout resource and paints all of them in one text
 * color read from the view's styled attributes. The color is read and the TypedArray recycled
 * before inflation, then applied to each label after binding. No reference to the binding is kept,
 * so the labels are not recolored after construction.
 */
package com.elvanor.afit.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvanor.afit.databinding.HorizontalAxisTimeViewBinding;
import com.elvanor.hkfit.R;

public final class HorizontalAxisTimeView extends LinearLayout {

    public HorizontalAxisTimeView(final Context context) {
        // Mask 6 defaults both attrs and style in the full constructor.
        this(context, null, 0, 6);
    }

    public HorizontalAxisTimeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    // defaultsMask 的 2、4 位分别表示 attrs、defStyle 使用默认值
    public HorizontalAxisTimeView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle,
            final int defaultsMask
    ) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);

        // Uses the same masked attrs as the superclass call, so XML attributes are ignored
        // whenever bit 2 of the mask is set.
        final TypedArray typedArray = context.obtainStyledAttributes(
                (defaultsMask & 2) != 0 ? null : attrs, R.styleable.HorizontalAxisTimeView);
        // Index 0 of R.styleable.HorizontalAxisTimeView. Black is used when it is unset.
        final int textColor = typedArray.getColor(0, Color.BLACK);
        // Recycled right away because only the color is needed from it.
        typedArray.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.horizontal_axis_time_view, this, false);
        addView(view);

        HorizontalAxisTimeViewBinding binding = HorizontalAxisTimeViewBinding.bind(view);

        binding.tvHorizontalAxis0.setTextColor(textColor);
        binding.tvHorizontalAxis1.setTextColor(textColor);
        binding.tvHorizontalAxis2.setTextColor(textColor);
        binding.tvHorizontalAxis3.setTextColor(textColor);
        binding.tvHorizontalAxis4.setTextColor(textColor);
    }
}
