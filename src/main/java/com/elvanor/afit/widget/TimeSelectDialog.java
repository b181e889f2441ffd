package com.elvanor.afit.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elvanor.afit.databinding.DialogTimeSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an hour and a minute on two wheels; OK reports them to onTimeSelectListener.
 */
public class TimeSelectDialog extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(int hour, int minute);
    }

    /** The type the reminder screens give the dialog; the hour wheel offers 0 to 23 whatever it holds. */
    public int typeSel = 23;
    /** The step of the minute wheel, in minutes. */
    public int needMinute = 1;
    public OnTimeSelectListener onTimeSelectListener;

    public TimeSelectDialog(Context context) {
        super(context);
    }

    /**
     * The wheels are built once, on the first show, so needMinute must be set before then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTimeSelectBinding binding = DialogTimeSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<Integer> hours = new ArrayList<>();
        for (int hour = 0; hour <= 23; hour++) {
            hours.add(hour);
        }
        List<Integer> minutes = new ArrayList<>();
        // needMinute must be positive. Example: 15 gives 0, 15, 30, 45, and 60 is never offered.
        for (int minute = 0; minute < 60; minute += needMinute) {
            minutes.add(minute);
        }
        binding.hourPicker.setData(hours);
        binding.minutePicker.setData(minutes);
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.doneText.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                // Wheel positions index straight into these lists. The hour is therefore 0..23 and
                // the minute a multiple of needMinute.
                onTimeSelectListener.onTimeSelect(hours.get(binding.hourPicker.getCurrentItemPosition()),
                        minutes.get(binding.minutePicker.getCurrentItemPosition()));
            }
            dismiss();
        });
    }
}
