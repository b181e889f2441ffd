/*
 * Error handler for HomeViewModel.loadSleepData. It logs failures from the database read and from
 * the main-thread parsing and segment building, prefixed with findSleepDataByDay.
 */
package com.elvanor.afit.ui.fragment.home;

import io.reactivex.rxjava3.functions.Consumer;

public final class SleepDataErrorLogger implements Consumer<Throwable> {
    public static final SleepDataErrorLogger INSTANCE = new SleepDataErrorLogger();

    @Override
    public final void accept(Throwable th) {
        com.orhanobut.logger.Logger.e("findSleepDataByDay exc : " + th);
    }
}
