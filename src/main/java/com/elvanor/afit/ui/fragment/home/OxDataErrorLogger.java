/*
 * Error handler for HomeViewModel.loadOxData. It logs the failure's string form at error level and
 * leaves oxDataLiveData unchanged.
 */
package com.elvanor.afit.ui.fragment.home;

import io.reactivex.rxjava3.functions.Consumer;

public final class OxDataErrorLogger implements Consumer<Throwable> {
    public static final OxDataErrorLogger INSTANCE = new OxDataErrorLogger();

    @Override
    public final void accept(Throwable it) {
        com.orhanobut.logger.Logger.e(String.valueOf(it));
    }
}
