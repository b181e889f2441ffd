package app.sleep.chart;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Emits the base date moved by the given number of days. */
public final class DateOffsetMapper<T, R> implements Function {
    public final Date baseDate;

    @Override
    public Object apply(Object o) {
        // The Integer is a day offset and may be negative; add carries over month and year limits.
        Integer it = (Integer) o;
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.baseDate);
        instance.add(Calendar.DAY_OF_MONTH, it.intValue());
        // Returns an Observable rather than a Date, so the result is meant for a flatMap-style
        // operator.
        return Observable.just(instance.getTime());
    }

    public DateOffsetMapper(Date baseDate) {
        this.baseDate = baseDate;
    }
}
