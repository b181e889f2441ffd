package com.elvanor.afit.ui.activity.step;

import d.q.a.e;

import q.a.a.e.f;

/**
 * Logs errors from loading a month's step data and does not rethrow them.
 */
public final class ErrorLogger<T> implements f<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Throwable th) {
        // The tag identifies which loader produced the error in the log.
        e.d(th, "StepHistoryActivity-getTheMonthData: ");
    }
}
