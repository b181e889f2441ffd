/*
 * Appends each emitted BarEntry to the list given at construction, so the caller's own list fills
 * up as the stream runs.
 */
package app.step.stats;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class BarEntryCollector<T> implements Consumer<BarEntry> {
    public final List list;

    public BarEntryCollector(List list) {
        this.list = list;
    }

    @Override
    public final void accept(BarEntry it) {
        list.add(it);
    }
}
