/*
 * Stateless Rx map function that ignores its input and returns
 * DBHelper.getInstance().findBloodDataLast(); every caller reuses the single INSTANCE.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class LastBloodLoader<T, R> implements Function<T, R> {

    public static final LastBloodLoader INSTANCE = new LastBloodLoader();

    @Override
    public final Object apply(Object it) {
        return DBHelper.getInstance().findBloodDataLast();
    }
}
