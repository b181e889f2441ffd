/*
 * Error path of the weather request: it logs the throwable with a tag and passes the same job
 * parameters to WeatherService.finishJob, so a failed fetch still ends its job just as the success
 * path does.
 */
package app.weather;

import android.app.job.JobParameters;

import com.elvanor.afit.service.WeatherService;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class WeatherErrorConsumer<T> implements Consumer<Throwable> {
    public final WeatherService service;
    public final JobParameters parameters;

    public WeatherErrorConsumer(WeatherService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable th) {
        Logger.e(th, "WeatherService-getWeather: ---> ");
        WeatherService.finishJob(this.service, this.parameters);
    }
}
