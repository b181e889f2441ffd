package app.heartrate24;

import app.util.Logger;
import q.a.a.e.Consumer;

/**
 * Logs a failed last-seven query with its exception; nothing is published.
 */
public final class HeartRateErrorLogger<T> implements Consumer<Throwable> {
  public static final HeartRateErrorLogger INSTANCE = new HeartRateErrorLogger();

  public HeartRateErrorLogger() {
  }

  @Override // q.a.a.e.Consumer
  public final void accept(Throwable th) {
    Logger.error(th, "HeartRate24ViewModel-getLastSevenData: " + th);
  }
}
