/*
 * Appends each SleepDataTable it receives to the list given at construction; the list is held by
 * reference, so the caller sees every addition.
 */
package app.sleep.chart;

import com.elvanor.afit.db.SleepDataTable;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/** Adds each received sleep record to the given list. */
public final class SleepTableCollector<T> implements Consumer {
    public final List tables;

    @Override
    public void accept(Object o) {
        SleepDataTable it = (SleepDataTable) o;
        List target = this.tables;
        target.add(it);
    }

    public SleepTableCollector(List tables) {
        this.tables = tables;
    }
}
