/*
 * Reverse-geocodes the coordinates captured at construction into at most one Address, using
 * Android's Geocoder in the default locale. The Integer it receives only triggers the lookup.
 */
package app.ui.setting.listeners;

import android.location.Address;
import android.location.Geocoder;

import com.elvanor.afit.ui.activity.setting.LocalCitySearchActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;

public final class GeocodeFunction<T, R> implements Function<Integer, List<? extends Address>> {
    public final LocalCitySearchActivity activity;
    public final float latitude;
    public final float longitude;

    public GeocodeFunction(LocalCitySearchActivity localCitySearchActivity, float latitudeRef, float longitudeRef) {
        this.activity = localCitySearchActivity;
        this.latitude = latitudeRef;
        this.longitude = longitudeRef;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final List<? extends Address> apply(Integer num) throws IOException {
        // getFromLocation blocks and can throw IOException; the throws clause lets RxJava deliver
        // that as an error instead of a result.
        return new Geocoder(this.activity, Locale.getDefault()).getFromLocation(this.latitude, this.longitude, 1);
    }
}
