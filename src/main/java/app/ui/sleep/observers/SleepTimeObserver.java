/*
 * Shows a sleeping time's hour and minute in two separate labels of the sleep data binding
 * whenever the observed value changes.
 */
package app.ui.sleep.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.bean.SleepingTime;
import com.elvanor.afit.databinding.FragmentSleepDataBinding;
import com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment;


public final class SleepTimeObserver implements Observer {
    public final BaseSleepFragment fragment;

    public SleepTimeObserver(BaseSleepFragment baseSleepFragment) {
        this.fragment = baseSleepFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw a NullPointerException at getHour, before either label changes.
        SleepingTime sleepingTime = (SleepingTime) obj;
        TextView textView = ((FragmentSleepDataBinding) this.fragment.getBinding()).tvRestfulHour;
        // String.valueOf writes each part as is, with no padding or unit text.
        textView.setText(String.valueOf(sleepingTime.getHour()));
        TextView textView2 = ((FragmentSleepDataBinding) this.fragment.getBinding()).tvRestfulMinute;
        textView2.setText(String.valueOf(sleepingTime.getMinute()));
    }
}
