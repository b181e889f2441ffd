/*
 * Handles measurement status codes for the heart-rate screen. When the code is 2, the fragment is
 * still attached and the view model reports an active measurement, it reloads the latest reading
 * and the bar entries.
 */
package app.ui.measure.heartrate;

import com.elvanor.afit.ui.fragment.heartrate.HeartRateFragment;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateObserver<T> implements Consumer<Integer> {
    public final HeartRateFragment fragment;

    public HeartRateObserver(HeartRateFragment heartRateFragment) {
        this.fragment = heartRateFragment;
    }

    @Override
    public final void accept(Integer num) {
        if (this.fragment.getActivity() != null && num != null && num.intValue() == 2) {
            Logger.d("HeartRateFragment heart rate test complete ...");
            if (Boolean.TRUE.equals(HeartRateFragment.getViewModel(this.fragment).isMeasuring.getValue())) {
                HeartRateFragment.getViewModel(this.fragment).loadLatest();
                // The bar entries are anchored at the current time in epoch seconds.
                HeartRateFragment.getViewModel(this.fragment).loadBarEntries(System.currentTimeMillis() / 1000);
            }
        }
    }
}
