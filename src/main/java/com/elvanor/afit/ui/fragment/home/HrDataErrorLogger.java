/*
 * Error handler for HomeViewModel.loadHrData. It logs the failure's string form at error level and
 * leaves hrDataLiveData unchanged.
 */
package com.elvanor.afit.ui.fragment.home;

import io.reactivex.rxjava3.functions.Consumer;

public final class HrDataErrorLogger implements Consumer<Throwable> {
    public static final HrDataErrorLogger INSTANCE = new HrDataErrorLogger();

    @Override
    public final void accept(Throwable it) {
        com.orhanobut.logger.Logger.e(String.valueOf(it));
    }
}
