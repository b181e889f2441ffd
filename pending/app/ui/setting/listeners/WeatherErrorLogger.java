package app.ui.setting.listeners;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a weather request error with its stack trace.
 */
public final class WeatherErrorLogger<T> implements Consumer<Throwable> {
    public static final WeatherErrorLogger instance = new WeatherErrorLogger();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Throwable th) {
        d.q.a.e.d(th, "WeatherService-getWeather: ");
    }
}
