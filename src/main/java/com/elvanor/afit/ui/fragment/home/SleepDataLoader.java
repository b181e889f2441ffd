/*
 * The io-thread mapping step of HomeViewModel.loadSleepData. It ignores its integer input and
 * looks up the sleep row keyed by this device's id and today's date formatted as yyyy-MM-dd, so
 * rows for other days or devices never match.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SleepDataTable;

import app.util3.DeviceUtil;
import app.util.AppHelper;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

public final class SleepDataLoader implements Function<Integer, SleepDataTable> {
    public static final SleepDataLoader INSTANCE = new SleepDataLoader();

    @Override
    public final SleepDataTable apply(Integer it) {
        return DBHelper.getInstance().findSleepDataByDay(
                DeviceUtil.getDeviceId(), AppHelper.formatDate("yyyy-MM-dd", new Date()));
    }
}
