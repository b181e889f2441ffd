/*
 * Observes one of three view model values and writes it into a label of the settings screen; type
 * picks the value and the label, and obj must be an OtherSettingActivity because every branch
 * casts it.
 */
package com.elvanor.afit.ui.activity.setting;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.hkfit.R;

import java.util.Arrays;

/**
 * Raw Observer: onChanged receives Object and each branch casts it to Integer, so the observed
 * live data must carry Integer values.
 */
public final class IntervalObserver<T> implements Observer {
    public final int type;
    public final Object obj;

    public IntervalObserver(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer)obj;
                TextView textView = ((OtherSettingActivity)this.obj).getBinding().titleSixth;
                // Only a value of exactly 1 selects the 24-hour text; 0, any other number or null
                // shows the 12-hour text.
                textView.setText(((OtherSettingActivity)this.obj).getString(num != null && num.intValue() == 1 ?
                        R.string.fit_24_hour_clock : R.string.fit_12_hour_clock));
                return;
            case 1:
                Integer num2 = (Integer)obj;
                TextView textView2 = ((OtherSettingActivity)this.obj).getBinding().titleThird;
                String string = ((OtherSettingActivity)this.obj).getString(R.string.timing_measurement_minutes);
                Object[] objArr = {num2};
                // Types 1 and 2 share one format resource and differ only in the target label; the
                // interval is the only argument, so with a %d placeholder a value of 30 shows as
                // 30 there.
                String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                textView2.setText(format);
                return;
            case 2:
                Integer num3 = (Integer)obj;
                TextView textView3 = ((OtherSettingActivity)this.obj).getBinding().titleFifth;
                String string2 = ((OtherSettingActivity)this.obj).getString(R.string.timing_measurement_minutes);
                Object[] objArr2 = {num3};
                String format2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
                textView3.setText(format2);
                return;
            default:
                // Any type other than 0, 1 or 2 throws a NullPointerException on the first update.
                throw null;
        }
    }
}
