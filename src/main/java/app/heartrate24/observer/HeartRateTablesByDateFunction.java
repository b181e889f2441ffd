/*
 * RxJava mapping function that ignores its input and returns the heart-rate rows stored for the
 * date fixed at construction, fetched through the DBHelper singleton with a true flag.
 */
package app.heartrate24.observer;

import com.elvanor.afit.db.DBHelper;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

public final class HeartRateTablesByDateFunction<T, R> implements Function<T, R> {
    public final Date date;

    public HeartRateTablesByDateFunction(Date date) {
        this.date = date;
    }

    @Override
    public Object apply(Object it) {
        return DBHelper.getInstance().getHeartRateTablesByDate(this.date, true);
    }
}
