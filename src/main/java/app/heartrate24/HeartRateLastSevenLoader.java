/*
 * Mapping step that ignores its input and queries the database singleton with the end time given
 * at construction and a count of 7, returning the result.
 */
package app.heartrate24;

import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

public final class HeartRateLastSevenLoader<T, R> implements Function<T, R> {
  public final long endTime;

  public HeartRateLastSevenLoader(long endTime) {
    this.endTime = endTime;
  }

  @Override // q.a.a.e.Function
  public R apply(T it) {
    return (R) DBHelper.getInstance().getHeartRateLastSomeCount(this.endTime, 7, true);
  }
}
