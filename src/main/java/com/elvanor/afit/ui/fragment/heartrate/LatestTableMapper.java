/*
 * Acts as an RxJava map step that ignores its input and fetches one HrDataTable through
 * findHrDataLastByIsTimingData(false); all callers share INSTANCE.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class LatestTableMapper<T, R> implements Function<T, R> {
    public static final LatestTableMapper INSTANCE = new LatestTableMapper();

    @Override
    public final R apply(T it) {
        return (R) DBHelper.getInstance().findHrDataLastByIsTimingData(false);
    }
}
