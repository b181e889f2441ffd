/*
 * Maps any incoming item to the temperature records stored for the date captured at construction,
 * so the upstream value only triggers the database lookup.
 */
package app.ui.bodytemp.timing;

import com.elvanor.afit.db.DBHelper;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

public final class TempTablesByDateMapper<T, R> implements Function<T, R> {
    public final Date date;

    public TempTablesByDateMapper(Date date) {
        this.date = date;
    }

    @Override
    public final Object apply(Object num) {
        DBHelper instance = DBHelper.getInstance();
        Date date = this.date;
        return instance.getTempTablesByDate(date, true);
    }
}
