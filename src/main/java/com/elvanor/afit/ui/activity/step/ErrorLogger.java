/*
 * A shared RxJava error consumer that logs the throwable with a fixed message naming the monthly
 * step data load.
 */
package com.elvanor.afit.ui.activity.step;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Throwable th) {
        Logger.e(th, "StepHistoryActivity-getTheMonthData: ");
    }
}
