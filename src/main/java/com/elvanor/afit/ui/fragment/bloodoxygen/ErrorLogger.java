/*
 * Logs a pipeline error through Logger; one shared INSTANCE serves as an RxJava onError consumer.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object o) {
        Logger.e(String.valueOf((Throwable) o));
    }
}
