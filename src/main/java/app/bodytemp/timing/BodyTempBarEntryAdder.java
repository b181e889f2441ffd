/*
 * Collects chart bars: each BarEntry passed to accept is appended to the list given at
 * construction, which the caller shares, so entries keep their emission order.
 */
package app.bodytemp.timing;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class BodyTempBarEntryAdder<T> implements Consumer {
  public final List entries;

  public BodyTempBarEntryAdder(List entries) {
    this.entries = entries;
  }

  @Override
  public void accept(Object obj) {
    BarEntry it = (BarEntry) obj;
    List list = this.entries;
    list.add(it);
  }
}
