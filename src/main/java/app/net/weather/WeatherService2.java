/*
 * Retrofit interface for the weather endpoint. getWeather sends a form-encoded POST to
 * ?r=weather/index with country, city name, longitude and latitude fields, and emits the response
 * as a String.
 */
package app.net.weather;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * 根据经纬度获取天气
 * */

public interface WeatherService2 {

    @FormUrlEncoded
    @POST("?r=weather/index")
    Observable<String> getWeather(@Field("country") String pron, @Field("city_name") String lang, @Field("longitude") double longitude, @Field("latitude") double latitude);

}
