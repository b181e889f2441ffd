/*
 * Logs any stream error with its stack trace and a fixed tag through Logger. The shared instance
 * is used as the error callback for the month-data subscription.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class BodyTempErrorLogger<T> implements Consumer {

    public static final BodyTempErrorLogger instance = new BodyTempErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.e(th, "BodyTempTimingHistoryActivity-getTheMonthData: ");
    }

}
