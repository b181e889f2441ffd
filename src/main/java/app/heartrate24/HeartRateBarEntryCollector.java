/*
 * Consumer that adds every incoming BarEntry to a caller-owned list passed in at construction; a
 * value of another type throws ClassCastException.
 */
package app.heartrate24;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateBarEntryCollector<T> implements Consumer {
  public final List entries;

  public HeartRateBarEntryCollector(List entries) {
    this.entries = entries;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object obj) {
    BarEntry it = (BarEntry) obj;
    List list = this.entries;
    list.add(it);
  }
}
