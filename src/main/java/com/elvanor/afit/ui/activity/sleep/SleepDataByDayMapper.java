/*
 * Rx map step for SleepStatisticsViewModel.loadSleepData that looks up one day's sleep record for
 * the current device.
 */
package com.elvanor.afit.ui.activity.sleep;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SleepDataTable;

import app.util.AppHelper;
import app.util3.DeviceUtil;

import io.reactivex.rxjava3.functions.Function;

import java.util.Date;

public final class SleepDataByDayMapper implements Function<Date, SleepDataTable> {
   public static final SleepDataByDayMapper instance = new SleepDataByDayMapper();

   @Override
   public SleepDataTable apply(Date date) {
      // The date is reduced to a yyyy-MM-dd string, so any time within the same day gives the same
      // key.
      SleepDataTable table =
              DBHelper.getInstance().findSleepDataByDay(DeviceUtil.getDeviceId(), AppHelper.formatDate("yyyy-MM-dd", date));
      return table;
   }
}
