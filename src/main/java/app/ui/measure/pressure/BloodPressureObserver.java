/*
 * Handles measurement status codes for the blood-pressure screen. Only code 4, arriving while the
 * fragment has an activity and isMeasuring holds true, reloads the last blood reading and the
 * week's bar entries.
 */
package app.ui.measure.pressure;

import com.elvanor.afit.ui.fragment.bloodpressure.BloodPressureFragment;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class BloodPressureObserver<T> implements Consumer<Integer> {
    public final BloodPressureFragment fragment;

    public BloodPressureObserver(BloodPressureFragment bloodPressureFragment) {
        this.fragment = bloodPressureFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 4) {
            Logger.d("BloodPressureFragment blood pressure test complete ...");
            // A null or false isMeasuring value skips the reload, since only Boolean.TRUE matches.
            if (Boolean.TRUE.equals(BloodPressureFragment.getViewModel(this.fragment).isMeasuring.getValue())) {
                BloodPressureFragment.getViewModel(this.fragment).loadLastBloodData();
                BloodPressureFragment.getViewModel(this.fragment).loadWeekBarEntries(System.currentTimeMillis() / 1000);
            }
        }
    }
}
