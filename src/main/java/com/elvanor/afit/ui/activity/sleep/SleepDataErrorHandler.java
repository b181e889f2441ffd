/*
 * Error consumer for loadSleepData's chain; it only logs the failure, so no LiveData changes when
 * the query fails.
 */
package com.elvanor.afit.ui.activity.sleep;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class SleepDataErrorHandler implements Consumer<Throwable> {
   public static final SleepDataErrorHandler instance = new SleepDataErrorHandler();

   @Override
   public void accept(Throwable it) {
      Logger.e("findSleepDataByDay exc : " + it);
   }
}
