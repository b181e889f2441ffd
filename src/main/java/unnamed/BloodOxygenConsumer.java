/*
 * Reacts to blood-oxygen measurement events pushed through RxJava. The constructor's branch picks
 * whether accept marks a measurement as started or as finished, and every action goes to the view
 * model fetched from the stored fragment.
 */
package unnamed;

import com.elvanor.afit.ui.fragment.bloodoxygen.BloodOxygenFragment;

import java.util.Date;

public final class BloodOxygenConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final Object fragment;

    public BloodOxygenConsumer(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Integer it = (Integer) obj;
            BloodOxygenFragment.getViewModel((BloodOxygenFragment) this.fragment).isMeasuring.setValue(Boolean.FALSE);
            BloodOxygenFragment.getViewModel((BloodOxygenFragment) this.fragment).loadLastRecord();
            // The week is keyed by the current time in whole seconds; for example, 12,345,678 ms
            // gives 12,345.
            BloodOxygenFragment.getViewModel((BloodOxygenFragment) this.fragment).loadWeekData(new Date().getTime() / 1000);
            return;
        }
        Integer it2 = (Integer) obj;
        BloodOxygenFragment.getViewModel((BloodOxygenFragment) this.fragment).isMeasuring.setValue(Boolean.TRUE);
    }
}
