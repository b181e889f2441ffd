/*
 * Error handler for the history query: it logs the throwable through Logger. It changes no state,
 * so loadState keeps its last value.
 */
package com.elvanor.afit.ui.fragment.sport;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class SportRunHistoryViewModel$ErrorConsumer<T> implements Consumer {
   public static final SportRunHistoryViewModel$ErrorConsumer INSTANCE = new SportRunHistoryViewModel$ErrorConsumer<>();

   @Override
   public final void accept(Object it) {
      Logger.e((Throwable) it, "SportRunHistoryViewModel-getHistoryData: ");
   }
}
