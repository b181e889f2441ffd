package app.ui.measure.oxygen;

import com.elvanor.afit.ui.fragment.bloodoxygen.BloodOxygenFragment;

import d.q.a.e;

import q.a.a.e.f;

/**
 * Handles measurement status codes for the blood oxygen screen; only code 3 counts as completion
 * here, and only while the fragment is still attached and measuring.
 */
public final class BloodOxygenObserver<T> implements f<Integer> {
    public final BloodOxygenFragment fragment;

    public BloodOxygenObserver(BloodOxygenFragment bloodOxygenFragment) {
        this.fragment = bloodOxygenFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 3) {
            e.e("BloodOxygenFragment blood oxygen test complete ...");
            if (this.fragment.isMeasuring) {
                BloodOxygenFragment.getViewModel(this.fragment).stopMeasure();
                // Refresh time is passed in seconds, hence the division of the millisecond clock
                // by 1000.
                BloodOxygenFragment.getViewModel(this.fragment).refreshData(d.d.a.a.a.b() / 1000);
            }
        }
    }
}
