/*
 * Turns blood-pressure measurement events from RxJava into view-model updates on the held
 * fragment. Branch 0 marks a measurement as running, and branch 1 marks it stopped and reloads the
 * newest reading and the weekly bar entries.
 */
package unnamed;

import com.elvanor.afit.ui.fragment.bloodpressure.BloodPressureFragment;

import java.util.Date;

public final class BloodPressureConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final Object fragment;

    public BloodPressureConsumer(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                // Any branch besides 0 and 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
            }
            Integer it = (Integer) obj;
            BloodPressureFragment.getViewModel((BloodPressureFragment) this.fragment).isMeasuring.setValue(Boolean.FALSE);
            BloodPressureFragment.getViewModel((BloodPressureFragment) this.fragment).loadLastBloodData();
            // The week is anchored at the current time in whole epoch seconds, because the
            // millisecond value is divided by 1000.
            BloodPressureFragment.getViewModel((BloodPressureFragment) this.fragment).loadWeekBarEntries(new Date().getTime() / 1000);
            return;
        }
        Integer it2 = (Integer) obj;
        BloodPressureFragment.getViewModel((BloodPressureFragment) this.fragment).isMeasuring.setValue(Boolean.TRUE);
    }
}
