/*
 * Appends each BarEntry received from a stream to the list given at construction; that list
 * belongs to the caller and grows in emission order.
 */
package app.heartrate24;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateBarEntryAdder<T> implements Consumer {
  public final List entries;

  public HeartRateBarEntryAdder(List entries) {
    this.entries = entries;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object obj) {
    BarEntry it = (BarEntry) obj;
    List list = this.entries;
    list.add(it);
  }
}
