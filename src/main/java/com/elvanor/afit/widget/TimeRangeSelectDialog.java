package com.elvanor.afit.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvanor.afit.databinding.DialogTimeSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one interval, in minutes, on a single wheel that setRange fills; OK reports it to
 * onTimeSelectListener.
 */
public class TimeRangeSelectDialog extends Dialog {

    public interface OnTimeRangeSelectListener {
        void onTimeRangeSelected(int minutes);
    }

    /** The distance between two values on the wheel. */
    public int step = 1;
    public OnTimeRangeSelectListener onTimeSelectListener;
    private final DialogTimeSelectBinding binding;
    private final List<Integer> values = new ArrayList<>();

    public TimeRangeSelectDialog(Context context) {
        super(context);
        binding = DialogTimeSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the hour wheel is used, and it holds the interval values.
        binding.minutePicker.setVisibility(View.GONE);
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.doneText.setOnClickListener(v -> {
            // With no values (setRange not called, or min above max) nothing is reported, but the
            // dialog still closes.
            if (onTimeSelectListener != null && !values.isEmpty()) {
                onTimeSelectListener.onTimeRangeSelected(values.get(binding.hourPicker.getCurrentItemPosition()));
            }
            dismiss();
        });
    }

    /** Offers min, min + step, ... up to max. */
    public void setRange(int min, int max) {
        values.clear();
        // step must be set before this call and must be positive. Example: min 10, max 60, step 15
        // gives 10, 25, 40, 55. max appears only if it lands on a step.
        for (int value = min; value <= max; value += step) {
            values.add(value);
        }
        binding.hourPicker.setData(values);
    }
}
