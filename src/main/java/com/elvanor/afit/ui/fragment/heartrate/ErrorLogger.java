/*
 * Logs each Throwable passed to it at error level through Logger; RxJava subscriptions use it as
 * their error consumer.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable th) {
        Logger.e(String.valueOf(th));
    }
}
