package app.weather;

import com.elvanor.afit.service.WeatherService;

import d.q.a.e;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failed weather fetch and ends the request, so errors finish it the same way as successes.
 */
public final class WeatherErrorConsumer<T> implements Consumer<Throwable> {
    public final WeatherService.RequestConsumer request;

    public WeatherErrorConsumer(WeatherService.RequestConsumer request) {
        this.request = request;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Throwable th) {
        e.d(th, "WeatherService-getWeather: ---> ");
        WeatherService.onRequestFinished(this.request.this$0, this.request.val$g);
    }
}
