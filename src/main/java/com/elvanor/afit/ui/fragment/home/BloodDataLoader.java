/*
 * The io-thread mapping step of HomeViewModel.loadBloodData. It ignores its integer input and
 * returns the newest blood-pressure row from DBHelper.findBloodDataLast, which the caller then
 * posts on the main thread.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class BloodDataLoader implements Function<Integer, BloodDataTable> {
    public static final BloodDataLoader INSTANCE = new BloodDataLoader();

    @Override
    public final BloodDataTable apply(Integer it) {
        return DBHelper.getInstance().findBloodDataLast();
    }
}
