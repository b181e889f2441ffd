/*
 * Runs WeatherService against a MockWebServer, recording the band calls, the log and the
 * APP_WEATHER_BEAN topic into lists. start() points ApiClient at the server, makes io work run at
 * once, puts timed computation work on clock and stores the city and coordinates the request is
 * built from. fetch() starts the service and waits out the HTTP call; each test then checks what
 * was sent, what was posted and what the band was given before and after clock moves 12 s.
 */
package com.elvanor.afit.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.IBaseBand;
import com.elvanor.basic.WeatherBean;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import app.band.BandFunctions;
import app.ble.notify.RxManager;
import app.net.ApiClient;
import app.util3.SpUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * WeatherService against a weather server on loopback: the answer is parsed, posted as
 * APP_WEATHER_BEAN and given to the band 12 s later; a server error goes to the error consumer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = WeatherServiceTest.Places.class)
public class WeatherServiceTest {
    private final MockWebServer server = new MockWebServer();
    private final TestScheduler clock = new TestScheduler();
    private final RxManager rx = new RxManager();
    /**
     * posted gathers APP_WEATHER_BEAN events, band gathers the first argument of each call on the
     * proxied band, and logs gathers every Logger message.
     */
    private final List<Object> posted = new ArrayList<>();
    private final List<Object> band = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    /** The Geocoder finds one place for any coordinates. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.UK);
            address.setCountryName("China");
            address.setLocality("Shenzhen");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void start() throws Exception {
        server.start();
        ApiClient.baseUrl = server.url("/index.php/").toString();
        ApiClient.clients.clear();
        // Trampoline runs io work inline on the calling thread, so no io step waits for the test;
        // only computation work is held back by clock.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        rx.subscribe2("APP_WEATHER_BEAN", posted::add);
        // Messages at every priority are kept so that the error test can search for the service's
        // error line.
        Logger.addLogAdapter(new LogAdapter() {
            public boolean isLoggable(int priority, String tag) { return true; }
            public void log(int priority, String tag, String message) { logs.add(message); }
        });
        BandFunctions.table.setIsSupportWeather(true);
        // Every call on this proxy, whatever the method, adds its first argument to band, so band
        // lists exactly what the service handed over.
        BaseApplication.baseBand = (IBaseBand) Proxy.newProxyInstance(IBaseBand.class.getClassLoader(),
                new Class<?>[]{IBaseBand.class}, (proxy, method, args) -> band.add(args[0]));
        Context ctx = RuntimeEnvironment.getApplication();
        SpUtils.putString(ctx, "SP_LAST_CITY", "Shenzhen");
        SpUtils.putFloat(ctx, "SP_LAST_LONGITUDE", 114.5f);
        SpUtils.putFloat(ctx, "SP_LAST_LATITUDE", 22.5f);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        rx.unsubscribeAll();
        // Removing the adapter keeps later tests' logging out of this instance's list.
        Logger.clearLogAdapters();
        AppState.reset();
    }

    /** Starts the service, waits for the server's answer (on OkHttp's thread), then runs the main looper. */
    private void fetch() throws InterruptedException {
        Robolectric.buildService(WeatherService.class).create();
        while (ApiClient.okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Idling runs whatever the call's result posted to the main looper, before the assertions
        // read posted and band.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void answerIsPostedAndReachesTheBand() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"error_code\":0,\"data\":{\"cityName\":\"Shenzhen\",\"first_type\":3,\"first_temp\":21.5}}"));
        fetch();
        RecordedRequest request = server.takeRequest();
        // The r=weather/index query and the form body come from the Places country, the city and
        // the stored longitude and latitude.
        assertEquals("POST /index.php/?r=weather/index HTTP/1.1", request.getRequestLine());
        assertEquals("country=China&city_name=Shenzhen&longitude=114.5&latitude=22.5", request.getBody().readUtf8());
        WeatherBean bean = (WeatherBean) posted.get(0);
        assertEquals("Shenzhen", bean.cityName);
        assertEquals(3, bean.first_type);
        assertEquals(21.5f, bean.first_temp, 0f);
        // Nothing reaches the band before the clock moves; after 12 s, the very same bean is the
        // only thing handed over.
        assertTrue(band.isEmpty());
        clock.advanceTimeBy(12, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(bean), band);
    }

    @Test
    public void serverErrorGoesToTheErrorConsumer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        fetch();
        // The clock is advanced even on error, so a delayed hand-off, had one been queued, would
        // show up in band.
        clock.advanceTimeBy(12, TimeUnit.SECONDS);
        assertTrue(posted.isEmpty());
        assertTrue(band.isEmpty());
        // The failure shows only in the log: a message with the service's prefix that mentions
        // HTTP 500.
        assertTrue(logs.stream().anyMatch(log -> log.startsWith("WeatherService-getWeather: ---> ") && log.contains("HTTP 500")));
    }
}
