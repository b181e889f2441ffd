/*
 * Mapping step that ignores its input and returns the heart rate tables loaded from the database
 * singleton for the date fixed at construction.
 */
package app.heartrate24;

import com.elvanor.afit.db.DBHelper;

import java.util.Date;

import io.reactivex.rxjava3.functions.Function;

public final class HeartRateDateMapper<T, R> implements Function<T, R> {
  public final Date requestDate;

  public HeartRateDateMapper(Date requestDate) {
    this.requestDate = requestDate;
  }

  @Override // q.a.a.e.Function
  public R apply(T it) {
    return (R) DBHelper.getInstance().getHeartRateTablesByDate(this.requestDate, true);
  }
}
