/*
 * Shared RxJava error consumer that logs each Throwable, with its stack trace, under the
 * WeatherService-getWeather tag.
 */
package app.ui.setting.listeners;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class WeatherErrorLogger<T> implements Consumer<Throwable> {
    public static final WeatherErrorLogger instance = new WeatherErrorLogger();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Throwable th) {
        Logger.e(th, "WeatherService-getWeather: ");
    }
}
