/*
 * Rx consumer for heart-rate measurement events that acts only through the view model reached from
 * the held fragment. The fragment is stored as Object and cast back to HeartRateFragment on each
 * call.
 */
package unnamed;

import com.elvanor.afit.ui.fragment.heartrate.HeartRateFragment;

import java.util.Date;

/**
 * Same shape as the blood pressure consumer: branch 0 shows loading, branch 1 hides it and
 * reloads the latest reading and the trend chart.
 */
public final class HeartRateConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final Object fragment;

    public HeartRateConsumer(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }


    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                // Branch values other than 0 and 1 hit throw null, so they fail with a
                // NullPointerException.
                throw null;
            }
            Integer it = (Integer) obj;
            HeartRateFragment.getViewModel((HeartRateFragment) this.fragment).isMeasuring.setValue(Boolean.FALSE);
            HeartRateFragment.getViewModel((HeartRateFragment) this.fragment).loadLatest();
            // The chart range is anchored at the current time in whole epoch seconds; for example,
            // 9,876,543 ms becomes 9,876 after the division.
            HeartRateFragment.getViewModel((HeartRateFragment) this.fragment).loadBarEntries(new Date().getTime() / 1000);
            return;
        }
        Integer it2 = (Integer) obj;
        HeartRateFragment.getViewModel((HeartRateFragment) this.fragment).isMeasuring.setValue(Boolean.TRUE);
    }
}
