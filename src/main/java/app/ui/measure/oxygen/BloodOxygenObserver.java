/*
 * Handles measurement status codes for the blood-oxygen screen. Only code 3, with the fragment
 * still attached to an activity and the view model's isMeasuring flag true, reloads the last
 * record and the week's data.
 */
package app.ui.measure.oxygen;

import com.elvanor.afit.ui.fragment.bloodoxygen.BloodOxygenFragment;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class BloodOxygenObserver<T> implements Consumer<Integer> {
    public final BloodOxygenFragment fragment;

    public BloodOxygenObserver(BloodOxygenFragment bloodOxygenFragment) {
        this.fragment = bloodOxygenFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 3) {
            Logger.d("BloodOxygenFragment blood oxygen test complete ...");
            if (Boolean.TRUE.equals(BloodOxygenFragment.getViewModel(this.fragment).isMeasuring.getValue())) {
                BloodOxygenFragment.getViewModel(this.fragment).loadLastRecord();
                // The week is anchored at the current time in epoch seconds.
                BloodOxygenFragment.getViewModel(this.fragment).loadWeekData(System.currentTimeMillis() / 1000);
            }
        }
    }
}
