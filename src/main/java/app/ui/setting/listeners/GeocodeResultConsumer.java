/*
 * Takes the reverse-geocoding result for the city search screen. When the first address has both a
 * country and a locality, and the captured coordinates are non-zero, it shows the locality as the
 * city name and in the search title. It then saves the country, locality and coordinates through
 * LocalCitySearchActivity.saveLocation.
 */
package app.ui.setting.listeners;

import android.location.Address;
import android.text.TextUtils;
import android.widget.TextView;

import com.elvanor.afit.databinding.ActivityCitySearchBinding;
import com.elvanor.afit.ui.activity.setting.LocalCitySearchActivity;
import com.elvanor.hkfit.R;

import java.util.List;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class GeocodeResultConsumer<T> implements Consumer<List<? extends Address>> {
    public final LocalCitySearchActivity activity;
    public final float latitude;
    public final float longitude;

    public GeocodeResultConsumer(LocalCitySearchActivity localCitySearchActivity, float latitudeRef, float longitudeRef) {
        this.activity = localCitySearchActivity;
        this.latitude = latitudeRef;
        this.longitude = longitudeRef;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(List<? extends Address> list) {
        List<? extends Address> list2 = list;
        // A null list skips everything, including the log; an empty list is logged but changes
        // nothing.
        if (list2 != null) {
            Logger.i("WeatherService-getWeather: " + list2);
            if (!list2.isEmpty()) {
                // Only the first address is read, matching GeocodeFunction's request for at most
                // one.
                Address address = list2.get(0);
                String countryName = address.getCountryName();
                String locality = address.getLocality();
                // A latitude or longitude of exactly 0.0 counts as no location. For example,
                // coordinates (0.0, 12.5) are neither shown nor saved, even when both names are
                // present.
                if (!(TextUtils.isEmpty(countryName) || TextUtils.isEmpty(locality) || this.latitude == 0.0f || this.longitude == 0.0f)) {
                    TextView textView = ((ActivityCitySearchBinding) this.activity.getBinding()).cityName;
                    textView.setText(locality);
                    TextView textView2 = ((ActivityCitySearchBinding) this.activity.getBinding()).searchTitle;
                    // The title reads the location label, a colon, then the locality.
                    textView2.setText(this.activity.getString(R.string.location) + ":" + locality);
                    LocalCitySearchActivity.saveLocation(this.activity, countryName, locality, this.latitude, this.longitude);
                }
            }
        }
    }
}
