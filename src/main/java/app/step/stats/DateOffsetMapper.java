package app.step.stats;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a day offset to the date that many days after the start date.
 */
public final class DateOffsetMapper<T, R> implements Function<Integer, Observable<Date>> {
    public final Date date;

    public DateOffsetMapper(Date date) {
        this.date = date;
    }

    @Override
    public final Observable<Date> apply(Integer it) {
        // A fresh calendar per call keeps the start date unchanged; for example an offset of 3
        // from the 10th gives the 13th.
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.date);
        // Negative offsets step backwards and month ends roll over.
        instance.add(Calendar.DAY_OF_MONTH, it.intValue());
        return Observable.just(instance.getTime());
    }
}
