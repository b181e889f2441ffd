/*
 * Tests starting a run, the live run screen and the run history under Robolectric. A TestScheduler
 * replaces the RxJava io and computation schedulers, so timers only move when run advances it. GPS
 * fixes are simulated through the shadow LocationManager. The live run test links the BandStandIn
 * peer for heart rate, then checks the screen, the saved SportGpsPath row and the encrypted route
 * file. The history tests insert stored runs and check the list row and the result screen's
 * figures.
 */
package com.elvanor.afit.ui.activity.sport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.GpsRun;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SportGpsPath;
import com.elvanor.afit.service.BleService;
import com.elvanor.hkfit.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ble.command.PacketBuilder;
import app.util3.GsonUtil;
import app.util3.crypto.CryptoUtil;
import band.BandStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Start a run, the live run, and run history with the route screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class SportRunTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private final TestScheduler io = new TestScheduler();

    @Before
    public void start() {
        // Both scheduler kinds map to the same TestScheduler, so one advanceTimeBy moves every Rx
        // timer together.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxJavaPlugins.setComputationSchedulerHandler(s -> io);
        BaseApplication.appState = 0;
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    /**
     * Idles first so work already posted is scheduled, then advances Rx time and main looper time
     * by the same number of seconds, keeping the two clocks in step.
     */
    private void run(int seconds) {
        shadowOf(getMainLooper()).idle();
        io.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void fix(Activity activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // fixes come 2 s apart, the interval the run asks for
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Stamps the fix with the current looper-driven clock, so it counts as taken now, after
        // the 2 s gap.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startWithGpsOffOpensTheLocationSettings() {
        Activity activity = Robolectric.buildActivity(SportActivity.class).setup().get();
        // Turning GPS off after setup means the start click finds no provider.
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.tv_run_start).performClick();
        assertEquals(activity.getString(R.string.fit_gps_signal_none), text(activity.getWindow().getDecorView(), R.id.tv_gps_state));
        // Pressing the dialog's positive button must send the user to the system location
        // settings.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void liveRunTurnsFixesIntoDistancePaceHeartRateAndASavedPath() throws Exception {
        BandStandIn band = new BandStandIn(MAC, "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        // Lets the service start-up settle before the run screen opens.
        run(2);
        GMapActivity activity = Robolectric.buildActivity(GMapActivity.class).setup().get();
        // 150 s of scheduler time shows as 00:02:30 on the running clock.
        run(150);
        View root = activity.getWindow().getDecorView();
        assertEquals("00:02:30", text(root, R.id.tv_running_time));
        // The run sends this packet to the band, and the heart-rate frame below is its answer.
        assertArrayEquals(PacketBuilder.syncStartPacket(), band.written().get(band.written().size() - 1));
        band.send(new byte[]{(byte) 0x97, 88});
        shadowOf(getMainLooper()).idle();
        assertEquals("88", text(root, R.id.tv_running_heart));
        // two fixes about 500 m apart, after 150 s: 5 minutes per km
        fix(activity, 52.0, 4.0);
        // 0.0045 degrees of latitude at about 111 km per degree is about 500 m, and 150 s over 0.5
        // km is 300 s per km, shown as 05'00''.
        fix(activity, 52.0045, 4.0);
        assertEquals("0.50km", text(root, R.id.tv_running_distance));
        assertEquals("05'00''", text(root, R.id.tv_running_pace));
        // Runs the io work already queued without moving the clock, which saves the run row and
        // the route file.
        io.triggerActions();
        SportGpsPath row = DBHelper.getInstance().getGpsSportLast();
        assertEquals(500, row.getDistance());
        assertEquals("05'00''", row.getPace());
        assertEquals(88, row.getHeartRate());
        assertEquals(150, row.getSportTime());
        // The route file is named by the run's start date inside the run directory of app files,
        // and its text is decrypted before being parsed as JSON.
        String stored = new String(Files.readAllBytes(new File(activity.getFileStreamPath("run"), String.valueOf(row.getStartDate())).toPath()));
        List<LatLng> points = GsonUtil.jsonToList(CryptoUtil.get(activity).decrypt(stored), LatLng.class);
        assertEquals(new LatLng(52.0045, 4.0), points.get(1));
    }

    @Test
    public void pausedRunCountsNeitherTimeNorFixes() {
        GMapActivity activity = Robolectric.buildActivity(GMapActivity.class).setup().get();
        // One fix before the pause, so no distance can come from a pair of fixes.
        fix(activity, 52.0, 4.0);
        // The toolbar's right button pauses the run.
        activity.findViewById(R.id.toolbar_right).performClick();
        run(30);
        fix(activity, 52.0045, 4.0);
        // Neither the 30 s nor the fix taken while paused is counted.
        assertEquals(0, GMapActivity.getViewModel(activity).elapsedSeconds);
        assertEquals(0, (int) GMapActivity.getViewModel(activity).distanceMeters.getValue());
    }

    @Test
    public void savedRunIsListedAndItsPathShowsItsFigures() {
        long start = 1_700_000_000L;
        // 754 s shows as 00:12:34 and 1530 m as 1.5 km in the list row.
        DBHelper.getInstance().saveSportGpsPath(new SportGpsPath(start * 1000, 0, MAC, start, 754, "", 1, 2100, 1530, "08'13''", 80.5f, 121));
        Activity activity = Robolectric.buildActivity(SportActivity.class).setup().get();
        activity.findViewById(R.id.toolbar_right).performClick();
        // Gives the history list a pass to bind its rows before the first child is read.
        run(1);
        View row = ((RecyclerView) activity.findViewById(R.id.rv_history)).getChildAt(0);
        assertEquals("1.5km", text(row, R.id.tv_run_distance));
        assertEquals("00:12:34", text(row, R.id.tv_run_consuming));
        // Clicking the row opens the route view with that run's figures.
        row.performClick();
        run(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("1.5", text(root, R.id.tv_running_result_distance));
        assertEquals("km", text(root, R.id.tv_running_result_distance_unit));
        assertEquals("08'13''", text(root, R.id.tv_running_result_speed));
        assertEquals("2100", text(root, R.id.tv_running_result_step));
        assertEquals("121", text(root, R.id.tv_running_result_heart));
    }

    @Test
    public void openedWithAStoredRunGoesStraightToItsPath() {
        GpsRun run = new GpsRun(0L, 900, 640, 110, "07'00''", 40f, 1, new Date(), 300, "");
        // Passing a GpsRun extra makes SportActivity open on that run's path rather than the start
        // screen.
        Intent intent = new Intent(BaseApplication.Companion.getContext(), SportActivity.class).putExtra("bundle_key_gps_run", run);
        Activity activity = Robolectric.buildActivity(SportActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("640", text(root, R.id.tv_running_result_distance));
        // 640 m stays in metres, while 1530 m in the test above showed as km.
        assertEquals("m", text(root, R.id.tv_running_result_distance_unit));
        // 300 s shows as 00:05:00.
        assertEquals("00:05:00", text(root, R.id.tv_running_result_time));
    }
}
