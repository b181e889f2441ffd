/*
 * Handles the weather response text for the city search screen. It hides progress and cancels the
 * search timer. Then, when the parsed error code is 0, it parses the weather and sends it to the
 * band if the feature table allows it and a band exists. It also caches the weather in
 * BaseApplication with the enabled flag set.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.ui.activity.setting.LocalCitySearchActivity;
import com.elvanor.basic.IBaseBand;
import com.elvanor.basic.WeatherBean;

import app.band.BandFunctions;
import app.util.AppHelper;
import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class WeatherResultConsumer<T> implements Consumer<String> {
    public final LocalCitySearchActivity activity;

    public WeatherResultConsumer(LocalCitySearchActivity localCitySearchActivity) {
        this.activity = localCitySearchActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(String str) {
        String str2 = str;
        this.activity.dismissProgress();
        Disposable disposable = this.activity.getTimerDisposable();
        // Ends the 20-second search timer, so it does not fire after this result.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Logger.i("WeatherService-getWeather: " + str2);
        // A non-zero error code leaves the band and the cached weather untouched; only progress
        // and the timer have been handled.
        if (AppHelper.parseErrorCode(str2) == 0) {
            WeatherBean parseWeatherInfo = AppHelper.parseWeather(str2);
            BandFunctions bandFunctions = BandFunctions.INSTANCE;
            if (BandFunctions.table.getIsSupportWeather()) {
                IBaseBand iBaseBand = BaseApplication.baseBand;
                if (iBaseBand != null) {
                    iBaseBand.setWeather(parseWeatherInfo);
                }
            }
            // The cache is updated even when the band lacks weather support or no band instance
            // exists.
            BaseApplication.enabled = true;
            BaseApplication.weather = parseWeatherInfo;
        }
    }
}
