package com.elvanor.afit.ui.fragment.bloodpressure;

import com.elvanor.afit.db.DBHelper;

import q.a.a.e.n_2;

/**
 * Stateless, so one shared INSTANCE serves every call. The upstream item is ignored.
 */
public final class LastBloodLoader<T, R> implements n_2<T, R> {

    public static final LastBloodLoader INSTANCE = new LastBloodLoader();

    @Override
    public final Object apply(Object it) {
        return DBHelper.getInstance().findBloodDataLast();
    }
}
