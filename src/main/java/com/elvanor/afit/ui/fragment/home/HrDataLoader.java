/*
 * The io-thread mapping step of HomeViewModel.loadHrData. It ignores its integer input and returns
 * the heart-rate row from DBHelper.findHrDataLastByIsTimingData(false).
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;

import io.reactivex.rxjava3.functions.Function;

public final class HrDataLoader implements Function<Integer, HrDataTable> {
    public static final HrDataLoader INSTANCE = new HrDataLoader();

    @Override
    public final HrDataTable apply(Integer it) {
        return DBHelper.getInstance().findHrDataLastByIsTimingData(false);
    }
}
