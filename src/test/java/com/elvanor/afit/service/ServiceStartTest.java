/*
 * Starts MainActivity with a BandStandIn stored in the database and a weather server on loopback,
 * then acts as the host by building and starting each service the app asks for. It checks that
 * BleService, GuardJobService and WeatherService all start and that jobs 100 and 111 are pending.
 * It also checks that the served weather appears in the band's last packet once the delayed
 * hand-off is released.
 */
package com.elvanor.afit.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.ui.activity.main.MainActivity;

import app.band.BandFunctions;
import app.net.ApiClient;
import app.util3.SpUtils;
import band.BandStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The band service as MainActivity starts it: its start starts the guard and weather services, whose jobs stay scheduled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = {BandStandIn.Gatt.class, WeatherServiceTest.Places.class})
public class ServiceStartTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        AppState.reset();
    }

    @Test
    public void bandServiceStartSchedulesGuardAndWeatherAndTheWeatherReachesTheBand() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"error_code\":0,\"data\":{\"cityName\":\"Shenzhen\",\"first_type\":3,\"first_temp\":21.5}}"));
        server.start();
        // ApiClient is pointed at the loopback server, and its client cache is emptied before any
        // service starts, since the weather request is made during the service starts below.
        ApiClient.baseUrl = server.url("/index.php/").toString();
        ApiClient.clients.clear();
        Context ctx = RuntimeEnvironment.getApplication();
        // The stored city and coordinates, with the Places Geocoder shadow, are what
        // WeatherService builds its request from; weather support is switched on in the function
        // table.
        SpUtils.putString(ctx, "SP_LAST_CITY", "Shenzhen");
        SpUtils.putFloat(ctx, "SP_LAST_LONGITUDE", 114.5f);
        SpUtils.putFloat(ctx, "SP_LAST_LATITUDE", 22.5f);
        BandFunctions.table.setIsSupportWeather(true);
        TestScheduler io = new TestScheduler();
        TestScheduler clock = new TestScheduler();
        // Io work waits for AppState.run and timed computation work waits for clock, so the test
        // decides when each one runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        BandStandIn band = new BandStandIn("AA:BB:CC:00:11:22", "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", "AA:BB:CC:00:11:22"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // the host's part: run each service the app starts
        List<String> started = new ArrayList<>();
        Intent intent;
        // Started services are taken one at a time, each built with its own intent and followed by
        // a round of io and looper work, so a service started by another joins the queue; the cap
        // of 10 ends the loop if starts keep coming.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null && started.size() < 10) {
            started.add(intent.getComponent().getClassName());
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
            AppState.run(io);
        }
        // The started list serves as the failure message, showing which services did start.
        assertTrue(started.toString(), started.containsAll(Arrays.asList(BleService.class.getName(),
                GuardJobService.class.getName(), WeatherService.class.getName())));
        JobScheduler jobs = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(100));
        assertNotNull(jobs.getPendingJob(111));
        // the weather is fetched again every half hour
        assertEquals(30 * 60 * 1000L, jobs.getPendingJob(111).getIntervalMillis());

        // The HTTP call runs on OkHttp's own thread, outside both schedulers, so the test polls
        // until no call is running.
        while (ApiClient.okHttpClient.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        AppState.run(io);
        // Advancing the computation clock by 12 s releases the delayed hand-off of the weather to
        // the band.
        clock.advanceTimeBy(12, TimeUnit.SECONDS);
        List<byte[]> written = band.written();
        assertArrayEquals(new byte[]{5, 3, 0, 21}, Arrays.copyOf(written.get(written.size() - 1), 4));
    }
}
