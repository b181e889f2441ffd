/*
 * Timer consumer for the city search screen: when the timer emits, the screen's progress indicator
 * is dismissed, so a search that never answers does not leave the progress showing.
 */
package app.ui.setting.listeners;

import com.elvanor.afit.ui.activity.setting.LocalCitySearchActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class CitySearchTimerConsumer<T> implements Consumer<Long> {
    public final LocalCitySearchActivity activity;

    public CitySearchTimerConsumer(LocalCitySearchActivity localCitySearchActivity) {
        this.activity = localCitySearchActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Long l) {
        this.activity.dismissProgress();
    }
}
