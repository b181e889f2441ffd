/*
 * Adds each StepDataTable emitted by a stream to the list supplied by the caller, which then holds
 * the rows in emission order.
 */
package app.step.stats;

import com.elvanor.afit.db.StepDataTable;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class StepTableCollector<T> implements Consumer<StepDataTable> {
    public final List list;

    public StepTableCollector(List list) {
        this.list = list;
    }

    @Override
    public final void accept(StepDataTable it) {
        list.add(it);
    }
}
