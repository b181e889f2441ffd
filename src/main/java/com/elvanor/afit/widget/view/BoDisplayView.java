/*
 * Shows a blood-oxygen reading as a progress bar with five text labels beneath it, all inflated
 * from a layout resource into this LinearLayout. The constructor caches the bar and labels and
 * fixes the bar's maximum. Callers then set the reading, label texts, label color and bar drawable
 * through separate setters.
 */
package com.elvanor.afit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elvanor.hkfit.R;

import com.orhanobut.logger.Logger;

import java.util.Arrays;

/**
 * 血氧检测时的显示控件
 */
public class BoDisplayView extends LinearLayout {

    public ProgressBar progressBar;

    public TextView eightyText;
    public TextView eightyFiveText;
    public TextView ninetyText;
    public TextView ninetyFiveText;
    public TextView hundredText;

    public BoDisplayView(Context context) {
        this(context, null);
    }

    public BoDisplayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing this as the root attaches the inflated children directly to this layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.bo_display_view, this);
        progressBar = rootView.findViewById(R.id.pb_bo);
        eightyText = rootView.findViewById(R.id.tv_eighty);
        eightyFiveText = rootView.findViewById(R.id.tv_eighty_five);
        ninetyText = rootView.findViewById(R.id.tv_ninety);
        ninetyFiveText = rootView.findViewById(R.id.tv_ninety_five);
        hundredText = rootView.findViewById(R.id.tv_hundred);

        // The bar's range tops out at 20, so setBo values are read against 0 to 20, not as raw
        // percentages.
        progressBar.setMax(20);
    }

    /**
     * The value goes straight to the bar with no offset or scaling, and ProgressBar clamps
     * anything outside its range.
     */
    public void setBo(int bo) {
        progressBar.setProgress(bo);
    }

    public void setBottomText(String[] array) {
        // A null array or one with fewer than five entries changes nothing, and entries beyond the
        // fifth are ignored.
        if (array != null && array.length >= 5) {
            Logger.d("array = " + Arrays.toString(array));
            eightyText.setText(array[0]);
            eightyFiveText.setText(array[1]);
            ninetyText.setText(array[2]);
            ninetyFiveText.setText(array[3]);
            hundredText.setText(array[4]);
        }
    }

    public void setBottomTextColor(@ColorRes int colorRes) {
        // The argument is a color resource ID, not a color value, and it is resolved against this
        // view's context.
        int color = ContextCompat.getColor(getContext(), colorRes);
        eightyText.setTextColor(color);
        eightyFiveText.setTextColor(color);
        ninetyText.setTextColor(color);
        ninetyFiveText.setTextColor(color);
        hundredText.setTextColor(color);
    }

    public void setProgressDrawable(@DrawableRes int drawableId) {
        // The drawable resource is resolved through this view's context and replaces the bar's
        // current progress drawable.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableId));
    }
}
