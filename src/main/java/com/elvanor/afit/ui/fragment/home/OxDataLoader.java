/*
 * The io-thread mapping step of HomeViewModel.loadOxData. It ignores its integer input and returns
 * the newest blood-oxygen row from DBHelper.findOxDataLast.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.OxDataTable;

import io.reactivex.rxjava3.functions.Function;

public final class OxDataLoader implements Function<Integer, OxDataTable> {
    public static final OxDataLoader INSTANCE = new OxDataLoader();

    @Override
    public final OxDataTable apply(Integer it) {
        return DBHelper.getInstance().findOxDataLast();
    }
}
