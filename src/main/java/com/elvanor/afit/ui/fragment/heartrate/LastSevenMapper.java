/*
 * Acts as an RxJava map step that ignores its input and asks DBHelper for seven heart-rate records
 * at the stored timestamp.
 */
package com.elvanor.afit.ui.fragment.heartrate;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class LastSevenMapper<T, R> implements Function<T, R> {
    public final long timestamp;

    @Override
    public final R apply(T it) {
        // The query result is cast unchecked to R.
        return (R) DBHelper.getInstance().getHeartRateLastSomeCount(this.timestamp, 7, false);
    }

    public LastSevenMapper(long dateTime) {
        this.timestamp = dateTime;
    }
}
