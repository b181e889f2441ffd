/*
 * RxJava next-item consumer that casts each item to BarEntry and appends it to the caller's list,
 * which the caller then reads directly.
 */
package com.elvanor.afit.ui.activity.heartrate24;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class BarEntryCollector<T> implements Consumer {
   public final List entries;

   @Override
   public final void accept(Object obj) {
      BarEntry barEntry = (BarEntry) obj;
      List list = entries;
      list.add(barEntry);
   }

   public BarEntryCollector(List list) {
      entries = list;
   }
}
