/*
 * Tests LocalCitySearchActivity's two ways of choosing a city: a typed search and the current
 * location. Geocoder is shadowed by Places, and the weather API is served by a MockWebServer.
 * Setup points ApiClient at the server, makes Rx io work run on the calling thread, and replaces
 * BaseApplication.baseBand with a proxy that records every band method called. A chosen city goes
 * through the Geocoder to SpUtils and the city_name view, then into a form-encoded request whose
 * answer sets BaseApplication.weather and calls setWeather on the band. run() bridges OkHttp's
 * thread and the main looper so that assertions see the finished request.
 */
package com.elvanor.afit.ui.activity.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.band.BandFunctions;
import app.net.ApiClient;
import app.util3.SpUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** City search: a picked or located city is stored and its weather, from a server on loopback, goes to the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = LocalCitySearchActivityTest.Places.class)
public class LocalCitySearchActivityTest {
    /**
     * Each test enqueues exactly one response, and the request body is read back with takeRequest.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Names of the IBaseBand methods called, in call order, filled by the proxy set up in start().
     */
    private final List<String> band = new ArrayList<>();
    private LocalCitySearchActivity activity;
    private Context ctx;

    /** The Geocoder knows one place. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Every address is in Brazil at latitude -8 and longitude -35, with the requested name as
         * its locality; Locale.UK only sets the Address locale.
         */
        private static Address place(String city) {
            Address address = new Address(Locale.UK);
            address.setCountryName("Brazil");
            address.setLocality(city);
            address.setLatitude(-8.0f);
            address.setLongitude(-35.0f);
            return address;
        }

        /**
         * Forward lookup echoes the name it is given, so the stored city is whatever name the
         * activity geocodes.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return Collections.singletonList(place(name));
        }

        /**
         * Reverse lookup ignores the coordinates and always yields Olinda.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return Collections.singletonList(place("Olinda"));
        }
    }

    @Before
    public void start() throws Exception {
        AppState.runIoInBackground();
        server.start();
        // The server URL replaces ApiClient.baseUrl, and ApiClient.clients is emptied after the
        // change.
        ApiClient.baseUrl = server.url("/index.php/").toString();
        ApiClient.clients.clear();
        // Returning trampoline for every io scheduler makes subscribeOn(io) work run synchronously
        // on the subscribing thread. The HTTP answer still arrives on OkHttp's thread, which run()
        // waits for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BaseApplication.appState = 0;
        BandFunctions.table.setIsSupportWeather(true);
        // Weather support is set in BandFunctions.table. baseBand becomes a proxy that logs each
        // method name into band and then returns null.
        BaseApplication.baseBand = (IBaseBand) Proxy.newProxyInstance(IBaseBand.class.getClassLoader(),
                new Class<?>[]{IBaseBand.class}, (proxy, method, args) -> { band.add(method.getName()); return null; });
        ctx = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LocalCitySearchActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // weather and enabled are static, so they are reset here; otherwise the next test's
        // assertNull and empty band list would see this test's values.
        BaseApplication.weather = null;
        BaseApplication.enabled = false;
        AppState.reset();
    }

    /** Waits for the server's answer (on OkHttp's thread), then runs the main looper. */
    private void run() throws InterruptedException {
        // The first idle runs pending main-thread work. The loop then sleeps in 10 ms steps while
        // the dispatcher reports running calls, and the last idle delivers what the response
        // posted back to the main thread. If no client has been built yet, the loop is skipped.
        shadowOf(getMainLooper()).idle();
        while (ApiClient.okHttpClient != null && ApiClient.okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    private void pick(String typed) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.searchview)).setQuery(typed, false);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcv_city_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        run();
    }

    private String cityName() {
        return ((TextView) activity.findViewById(R.id.city_name)).getText().toString();
    }

    @Test
    public void pickedCityIsStoredAndItsWeatherGoesToTheBand() throws Exception {
        // A body with error_code 0 and a cityName is the success answer, and its cityName must end
        // up in BaseApplication.weather.
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"data\":{\"cityName\":\"Recife\",\"first_type\":3}}"));
        pick("reci");
        assertEquals("Recife", SpUtils.getString(ctx, "SP_LAST_CITY"));
        assertEquals("Recife", cityName());
        // -8.0 comes from the Places address, showing that latitude is stored from the geocoder
        // result.
        assertEquals(-8.0f, SpUtils.getFloat(ctx, "SP_LAST_LATITUDE"), 0f);
        String body = server.takeRequest().getBody().readUtf8();
        // Longitude -35.0 and latitude -8.0 in the body are Places' coordinates. Passing body as
        // the message makes a failure print the whole body.
        assertTrue(body, body.startsWith("country=Brazil&city_name=Recife&longitude=-35.0&latitude=-8.0"));
        assertEquals("Recife", BaseApplication.weather.cityName);
        assertEquals(Collections.singletonList("setWeather"), band);
        // The latest dialog is the progress shown for the request, and it must be dismissed once
        // the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serverErrorSendsNothingAndTheTimerEndsTheProgress() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        pick("reci");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNull(BaseApplication.weather);
        assertTrue(band.isEmpty());
        // 20 s of looper time lets the activity's timer close the progress dialog even though no
        // usable answer came.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(progress.isShowing());
    }

    @Test
    public void currentLocationStoresTheGeocodedCityAndFetchesItsWeather() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"error_code\":0,\"data\":{\"cityName\":\"Olinda\"}}"));
        // The request must carry longitude -34.5, the stored value rather than Places' -35. The
        // city name, by contrast, comes from reverse geocoding.
        SpUtils.putFloat(ctx, "SP_LAST_LATITUDE", -8.0f);
        SpUtils.putFloat(ctx, "SP_LAST_LONGITUDE", -34.5f);
        activity.findViewById(R.id.sbtn_auto_config).performClick();
        run();
        assertEquals("Olinda", cityName());
        assertEquals("Olinda", SpUtils.getString(ctx, "SP_LAST_CITY"));
        assertTrue(server.takeRequest().getBody().readUtf8().startsWith("country=Brazil&city_name=Olinda&longitude=-34.5"));
        assertEquals(Collections.singletonList("setWeather"), band);
    }
}
