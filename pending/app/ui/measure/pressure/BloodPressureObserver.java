package app.ui.measure.pressure;

import com.elvanor.afit.ui.fragment.bloodpressure.BloodPressureFragment;

import d.q.a.e;

import q.a.a.e.f;

/**
 * Handles measurement status codes for the blood pressure screen; only code 4 counts as
 * completion, and only while attached and measuring.
 */
public final class BloodPressureObserver<T> implements f<Integer> {
    public final BloodPressureFragment fragment;

    public BloodPressureObserver(BloodPressureFragment bloodPressureFragment) {
        this.fragment = bloodPressureFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 4) {
            e.e("BloodPressureFragment blood pressure test complete ...");
            // A completion code arriving after the user already stopped is ignored, so stop and
            // refresh run at most once per measurement.
            if (this.fragment.isMeasuring) {
                BloodPressureFragment.getViewModel(this.fragment).stopMeasure();
                BloodPressureFragment.getViewModel(this.fragment).refreshData(d.d.a.a.a.b() / 1000);
            }
        }
    }
}
