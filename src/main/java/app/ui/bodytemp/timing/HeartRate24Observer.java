/*
 * Writes each new temperature value into the fragment's tvHr24 text view as plain float text, so
 * 36.5 shows as "36.5".
 */
package app.ui.bodytemp.timing;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.ui.fragment.bodytemp_timing.BaseBodyTempTimingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRate24Observer<T> implements Observer<Float> {
    public final BaseBodyTempTimingFragment fragment;

    public HeartRate24Observer(BaseBodyTempTimingFragment baseBodyTempTimingFragment) {
        this.fragment = baseBodyTempTimingFragment;
    }

    public final void onChanged(Float value) {
        TextView textView = ((FragmentHeart24DataBinding) this.fragment.getBinding()).tvHr24;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHr24");
        // A null value would fail on unboxing, so the observed LiveData must carry only non-null
        // floats.
        textView.setText(String.valueOf(value.floatValue()));
    }
}
