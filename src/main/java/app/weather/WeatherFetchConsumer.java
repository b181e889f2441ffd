/*
 * Success path of the weather request. It logs the raw response and, when the error code is 0,
 * parses it into a WeatherBean. It posts the bean on RxBus as "APP_WEATHER_BEAN" at once and
 * schedules WeatherSyncConsumer to push it to the band 12 seconds later. finishJob runs whether or
 * not parsing happened.
 */
package app.weather;

import app.ble.notify.RxBus;

import android.app.job.JobParameters;

import com.elvanor.afit.service.WeatherService;
import com.elvanor.basic.WeatherBean;

import app.util.AppHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class WeatherFetchConsumer<T> implements Consumer<String> {
    public final WeatherService service;
    public final JobParameters parameters;

    public WeatherFetchConsumer(WeatherService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(String str) {
        String data = str;
        Logger.i("WeatherService-getWeather: " + data);
        // Only a zero result from AppHelper.parseErrorCode leads to parsing, syncing and
        // broadcasting; any other value just ends the request.
        if (AppHelper.parseErrorCode(data) == 0) {
            WeatherBean parseWeatherInfo = AppHelper.parseWeather(data);
            // Without a scheduler argument, the timer fires on RxJava's computation scheduler. The
            // subscription is not kept, so the sync still runs after the job has finished.
            Observable.timer(12, TimeUnit.SECONDS).subscribe(new WeatherSyncConsumer(parseWeatherInfo));
            RxBus.getInstance().post("APP_WEATHER_BEAN", parseWeatherInfo);
        }
        // The job is finished as soon as the sync has been scheduled, before the 12-second timer
        // fires.
        WeatherService.finishJob(this.service, this.parameters);
    }
}
