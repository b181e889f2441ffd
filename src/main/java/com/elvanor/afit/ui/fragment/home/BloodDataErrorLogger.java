/*
 * Error handler for HomeViewModel.loadBloodData. It logs the failure's string form at error level
 * and does nothing else, so a failed load leaves bloodDataLiveData unchanged.
 */
package com.elvanor.afit.ui.fragment.home;

import io.reactivex.rxjava3.functions.Consumer;

public final class BloodDataErrorLogger implements Consumer<Throwable> {
    public static final BloodDataErrorLogger INSTANCE = new BloodDataErrorLogger();

    @Override
    public final void accept(Throwable it) {
        com.orhanobut.logger.Logger.e(String.valueOf(it));
    }
}
