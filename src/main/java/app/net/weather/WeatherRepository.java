/*
 * Lazily created singleton that requests weather for a location. It goes through the ApiClient
 * registered under Defaults.INVALID_ID, creating and registering that client on first use. It
 * returns the form POST result with AppHelper's schedulers applied.
 */
package app.net.weather;

import app.net.ApiClient;
import app.util.AppHelper;

import io.reactivex.rxjava3.core.Observable;

public class WeatherRepository {
    public static WeatherRepository instance;

    public static synchronized WeatherRepository getInstance() {
        if (instance == null) {
            instance = new WeatherRepository();
        }

        return instance;
    }

    public Observable<String> requestWeather(String pron, String lang, double longitude, double latitude) {
        // The id is always the sentinel, so every call shares the same client.
        int serverId = Defaults.INVALID_ID;
        // one client per server id, created on first use
        ApiClient client = ApiClient.clients.get(serverId);
        if (client == null) {
            client = new ApiClient(serverId);
            ApiClient.clients.put(serverId, client);
        }
        // pron and lang are sent as the country and city_name form fields.
        return client.weatherService
                .getWeather(pron, lang, longitude, latitude)
                .compose(AppHelper::applySchedulers);
    }

}
