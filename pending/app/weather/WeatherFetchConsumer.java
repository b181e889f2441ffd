package app.weather;

import app.ble.notify.RxBus;

import com.elvanor.afit.service.WeatherService;
import com.elvanor.basic.WeatherBean;

import app.util.r_2;
import d.q.a.e;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Handles the raw weather response text and always ends the request, whether or not the data
 * parsed.
 */
public final class WeatherFetchConsumer<T> implements Consumer<String> {
    public final WeatherService.RequestConsumer request;

    public WeatherFetchConsumer(WeatherService.RequestConsumer request) {
        this.request = request;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(String str) {
        String data = str;
        e.e("WeatherService-getWeather: " + data);
        // Only a zero result from r_2.S leads to parsing, syncing and broadcasting; any other
        // value just ends the request.
        if (r_2.S(data) == 0) {
            WeatherBean parseWeatherInfo = r_2.z0(data);
            // The band gets the weather after a 12 second delay, while app subscribers receive it
            // immediately below.
            Observable.timer(12, TimeUnit.SECONDS).subscribe(new WeatherSyncConsumer(parseWeatherInfo));
            RxBus.getInstance().post("APP_WEATHER_BEAN", parseWeatherInfo);
        }
        WeatherService.onRequestFinished(this.request.this$0, this.request.val$g);
    }
}
