/*
 * Formats an integer LiveData value with a unit suffix into a profile row's description text. Kind
 * 0 is used for height, kind 1 for weight and kind 2 for step length. binding must be an
 * ItemProfileBinding, and any other kind leaves the text unchanged.
 */
package com.elvanor.afit.ui.activity.mine;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ItemProfileBinding;


public final class UnitValueObserver<T> implements Observer {
    public final int kind;
    public final Object binding;

    @Override
    public final void onChanged(Object it) {
        // Kinds 0 and 2 both append "cm" and kind 1 appends "kg", so a height of 170 renders as
        // "170cm" and a weight of 65 as "65kg".
        switch (this.kind) {
            case 0:
                TextView textView = ((ItemProfileBinding) binding).tvProfileDesc;
                StringBuilder sb = new StringBuilder();
                // The value is read through Number.intValue, so any numeric LiveData type is
                // accepted.
                sb.append(((Number)it).intValue());
                sb.append("cm");
                textView.setText(sb.toString());
                break;

            case 1:
                TextView textView2 = ((ItemProfileBinding) binding).tvProfileDesc;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(((Number)it).intValue());
                sb2.append("kg");
                textView2.setText(sb2.toString());
                break;

            case 2:
                TextView textView3 = ((ItemProfileBinding) binding).tvProfileDesc;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(((Number)it).intValue());
                sb3.append("cm");
                textView3.setText(sb3.toString());
                break;

        }
    }

    public UnitValueObserver(int i, Object obj) {
        this.kind = i;
        this.binding = obj;
    }
}
