/*
 * Appends every BarEntry it is handed to the caller-owned list supplied at construction, keeping
 * arrival order; an argument of another type throws ClassCastException.
 */
package app.bodytemp.timing;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class BodyTempBarEntryCollector<T> implements Consumer {
  public final List entries;

  public BodyTempBarEntryCollector(List entries) {
    this.entries = entries;
  }

  @Override
  public void accept(Object obj) {
    BarEntry it = (BarEntry) obj;
    List list = this.entries;
    list.add(it);
  }
}
