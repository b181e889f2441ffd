/*
 * Rx mapping step that ignores its input and asks DBHelper for seven temperature records at the
 * constructor's timestamp, passing false as the third argument.
 */
package com.elvanor.afit.ui.fragment.bodytemp;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.TempDataTable;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class LastTempCountMapper<T, R> implements Function<T, R> {
    public final long timestamp;

    @Override
    public R apply(Object o) {

        int someCount = 7;
        List<TempDataTable> tempTableLastSomeCount =
                DBHelper.getInstance().getTempTableLastSomeCount(timestamp,
                        someCount, false);
        // Unchecked cast: callers must declare R as a list of TempDataTable.
        return (R) tempTableLastSomeCount;
    }

    public LastTempCountMapper(long timestamp) {
        this.timestamp = timestamp;
    }
}
