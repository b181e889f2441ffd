package com.elvanor.afit.ui.activity.heartrate24;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One shared, stateless RxJava error consumer that logs the received Throwable under a fixed
 * message for the monthly heart-rate query.
 */
public final class ErrorLogger<T> implements Consumer {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Object obj) {
      Logger.e((Throwable) obj, "HeartRate24HistoryActivity-getTheMonthData: ");
   }
}
