/*
 * Shared Rx error handler that casts the item it receives to Throwable and logs its string form as
 * an error.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object it) {
        Logger.e(String.valueOf((Throwable) it));
    }
}
