/*
 * Shared error consumer for weather updates that logs each Throwable with its stack trace. The tag
 * ends in an arrow, which tells it apart from WeatherErrorLogger.
 */
package app.ui.setting.listeners;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class WeatherUpdateErrorLogger<T> implements Consumer<Throwable> {
    public static final WeatherUpdateErrorLogger instance = new WeatherUpdateErrorLogger();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Throwable th) {
        Logger.e(th, "WeatherService-getWeather: ---> ");
    }
}
