/*
 * Shared error consumer that logs the throwable, with its stack trace, under a last-seven-data
 * message; no placeholder data is posted.
 */
package app.heartrate24;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateErrorLogger<T> implements Consumer<Throwable> {
  public static final HeartRateErrorLogger INSTANCE = new HeartRateErrorLogger();

  public HeartRateErrorLogger() {
  }

  @Override // q.a.a.e.Consumer
  public final void accept(Throwable th) {
    Logger.e(th, "HeartRate24ViewModel-getLastSevenData: " + th);
  }
}
