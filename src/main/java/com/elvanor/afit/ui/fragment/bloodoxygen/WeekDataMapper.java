/*
 * Maps any upstream item to a blood oxygen query for seven records from the stored startDate,
 * ignoring the item itself.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class WeekDataMapper<T, R> implements Function<T, R> {

    public final long startDate;

    @Override
    public Object apply(Object o) {
        return DBHelper.getInstance().getBloodOx(startDate, 7);
    }

    public WeekDataMapper(long date) {
        startDate = date;
    }
}
