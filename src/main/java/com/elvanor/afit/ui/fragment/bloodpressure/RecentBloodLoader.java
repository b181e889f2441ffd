/*
 * Rx map function that ignores its input and calls DBHelper.getBloodPressure with the time given
 * to the constructor and the argument 7, one row per chart bar.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class RecentBloodLoader<T, R> implements Function<T, R> {

    public final long time;

    @Override
    public final Object apply(Object it) {
        return DBHelper.getInstance().getBloodPressure(this.time, 7);
    }

    public RecentBloodLoader(long time) {
        this.time = time;
    }
}
