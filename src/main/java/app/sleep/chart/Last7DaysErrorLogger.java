package app.sleep.chart;

import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

/** Logs a failure while loading the last seven days from the database. */
public final class Last7DaysErrorLogger<T> implements Consumer {
    public static final Last7DaysErrorLogger INSTANCE = new Last7DaysErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        // Only the message is logged, which may be null; the stack trace is dropped.
        Logger.e("getLast7DataFromDb exc : " + it.getMessage());
    }
}
