/*
 * Error consumer for SleepHistoryActivity's month query; it logs the throwable with its stack
 * trace, and the adapter list is then not refreshed.
 */
package com.elvanor.afit.ui.activity.sleep;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class SleepHistoryErrorHandler implements Consumer<Throwable> {
   public static final SleepHistoryErrorHandler instance = new SleepHistoryErrorHandler();

   @Override
   public void accept(Throwable thr) {
      Logger.e(thr, "SleepHistoryActivity-getTheMonthData: ");
   }
}
