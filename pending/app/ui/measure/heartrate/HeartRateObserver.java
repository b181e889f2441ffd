package app.ui.measure.heartrate;

import com.elvanor.afit.ui.fragment.heartrate.HeartRateFragment;

import d.q.a.e;

import q.a.a.e.f;

/**
 * Handles measurement status codes for the heart rate screen; only code 2 counts as completion,
 * and only while attached and measuring.
 */
public final class HeartRateObserver<T> implements f<Integer> {
    public final HeartRateFragment fragment;

    public HeartRateObserver(HeartRateFragment heartRateFragment) {
        this.fragment = heartRateFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 2) {
            e.e("HeartRateFragment heart rate test complete ...");
            if (this.fragment.isMeasuring) {
                HeartRateFragment.getViewModel(this.fragment).stopMeasure();
                // Refresh time is passed in seconds, hence the division of the millisecond clock
                // by 1000.
                HeartRateFragment.getViewModel(this.fragment).refreshData(d.d.a.a.a.b() / 1000);
            }
        }
    }
}
