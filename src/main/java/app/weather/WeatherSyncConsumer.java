/*
 * Runs when the 12-second timer fires and pushes the parsed weather to the band. It does so only
 * when BandFunctions.table reports weather support and BaseApplication.baseBand is set.
 */
package app.weather;

import app.band.BandFunctions;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;
import com.elvanor.basic.WeatherBean;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSyncConsumer<T> implements Consumer<Long> {
    public final WeatherBean bean;

    public WeatherSyncConsumer(WeatherBean bean) {
        this.bean = bean;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Long value) {
        Long tick = value;
        WeatherBean weatherBean = this.bean;
        // A null bean throws here, with "parseWeatherInfo" in the message, before weather support
        // is checked.
        Intrinsics.checkNotNullExpressionValue(weatherBean, "parseWeatherInfo");
        BandFunctions bandFunctions = BandFunctions.INSTANCE;
        if (BandFunctions.table.getIsSupportWeather()) {
            IBaseBand iBaseBand = BaseApplication.baseBand;
            // With no band object set, the weather is dropped silently and is not retried.
            if (iBaseBand != null) {
                iBaseBand.setWeather(weatherBean);
            }
        }
    }
}
