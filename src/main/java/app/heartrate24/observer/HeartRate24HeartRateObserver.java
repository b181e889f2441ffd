/*
 * Shows each heart-rate value emitted by the fragment's live data as plain text in the tvHr24
 * view.
 */
package app.heartrate24.observer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.ui.fragment.heartrate24.BaseHeartRate24Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRate24HeartRateObserver<T> implements Observer<Integer> {
    public final BaseHeartRate24Fragment fragment;

    public HeartRate24HeartRateObserver(BaseHeartRate24Fragment baseHeartRate24Fragment) {
        this.fragment = baseHeartRate24Fragment;
    }

    @Override
    public final void onChanged(Integer heartRate) {
        TextView textView = ((FragmentHeart24DataBinding) fragment.getBinding()).tvHr24;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHr24");
        // The value is printed as a whole number, e.g. 72 becomes "72"; a null Integer would throw
        // at intValue.
        textView.setText(String.valueOf(heartRate.intValue()));
    }
}
