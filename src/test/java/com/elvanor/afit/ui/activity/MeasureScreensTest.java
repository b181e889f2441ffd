/*
 * Drives the blood pressure, blood oxygen and body temperature screens end to end under
 * Robolectric, opening each screen only after BleService has started, then clicking views and
 * pushing packets through BandStandIn. Computation work waits on a TestScheduler and main-thread
 * work waits on the paused looper, so nothing moves until run() advances both. measure() checks
 * the start packet the app wrote, then plays the band's confirm, result and stop packets.
 * firstHistoryRow() then opens the history list and reads its first row. The timed temperature
 * tests leave the band out and write rows through DevMeasureUtil before the screen opens.
 */
package com.elvanor.afit.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.afit.ui.activity.bloodoxygen.BloodOxygenStatisticsActivity;
import com.elvanor.afit.ui.activity.bloodpressure.BloodPressureActivity;
import com.elvanor.afit.ui.activity.bodytemp.BodyTempActivity;
import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingActivity;
import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingHistoryActivity;
import com.elvanor.afit.ui.fragment.bodytemp_timing.BodyTempTimingDayFragment;
import com.elvanor.afit.widget.chart.MyLineChart;
import app.ble.sync.DevMeasureUtil;
import java.util.Calendar;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.MeasureType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ble.command.PacketBuilder;
import band.BandStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Blood pressure, blood oxygen and body temperature as the Home cards open them, against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class MeasureScreensTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    /**
     * Despite its name, start() installs this as the computation scheduler, not the io one, and
     * work scheduled on it runs only when run() advances it.
     */
    private final TestScheduler io = new TestScheduler();
    private BandStandIn band;
    private Activity activity;
    private ActivityController<? extends Activity> screen;

    @Before
    public void start() {
        // database work runs in the order it is handed in, as on the phone's io threads
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Timed computation work fires only when run() moves the TestScheduler's clock, so results
        // do not depend on wall time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> io);
        BaseApplication.appState = 0;
        band = new BandStandIn(MAC, "Band");
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    /**
     * The screen is built only after BleService has been created and run() has let its start-up
     * settle. With bound false no device row is saved, which the disconnected test needs in order
     * to get the not-connected message. The parameter hides the field of the same name, hence
     * this.screen below.
     */
    private void open(Class<? extends Activity> screen, boolean bound) {
        if (bound) {
            DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        }
        // Flags 0 and start id 1 make this the service's first start.
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        run();
        this.screen = Robolectric.buildActivity(screen).setup();
        activity = this.screen.get();
        run();
    }

    /**
     * Three rounds of two seconds each, 6 seconds of virtual time in all. Each round first runs
     * due computation work, then lets the main looper handle what that work posted, so a chain
     * that hops between the two up to three times completes.
     */
    private void run() {
        for (int i = 0; i < 3; i++) {
            io.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Precondition: exactly one reading is stored. The adapter reports one item more than the
     * readings, so one stored reading gives a count of 2, and the assertion subtracts 1. The first
     * child can only be read because run() let the list lay out its rows.
     */
    private String firstHistoryRow() {
        activity.findViewById(R.id.toolbar_right).performClick();
        run();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_measure_data)).getText().toString();
    }

    /** Starts a measurement from the screen; the band confirms, sends its result and stops. */
    private void measure(MeasureType type, byte[] result) {
        activity.findViewById(R.id.rl_band_measure).performClick();
        run();
        // Only the last entry of band.written() is compared, so packets written while connecting
        // don't matter.
        assertArrayEquals(PacketBuilder.measurePacket(type, true), band.written().get(band.written().size() - 1));
        band.send(new byte[]{(byte) 0xE0, 1});
        run();
        // Checked between the confirmation and the result, so this asserts the measuring state
        // that the confirmation puts the screen in.
        assertEquals(activity.getString(R.string.fit_click_measure_end), text(R.id.btn_band_measure));
        // Result and stop are sent back to back and handled in one run(), so the screen must keep
        // the result even when the stop arrives right after it.
        band.send(result);
        band.send(new byte[]{(byte) 0xE0, 0});
        run();
    }

    @Test
    public void bloodPressureMeasuredIsShownSavedAndListed() {
        open(BloodPressureActivity.class, true);
        // result: heart rate 70, systolic 121, diastolic 79, no oxygen
        measure(MeasureType.BLOOD, new byte[]{(byte) 0xE1, 70, 121, 79, 0, 0, 0, 0});
        // The stored row, both screen values and the history row all come from the one result
        // packet, and the button falling back to its start label shows that the stop was handled.
        assertEquals("121", DBHelper.getInstance().findBloodDataLast().getBpH());
        assertEquals("121", text(R.id.high_pressure_value));
        assertEquals("79", text(R.id.low_pressure_value));
        assertEquals(activity.getString(R.string.start_measure_blood_pressure), text(R.id.btn_band_measure));
        assertEquals("121/79", firstHistoryRow());
    }

    @Test
    public void measureWithTheBandDisconnectedShowsTheMessageAndSendsNothing() {
        open(BloodPressureActivity.class, false);
        // the screen is on top, so the app's toasts are shown
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        activity.findViewById(R.id.rl_band_measure).performClick();
        run();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.not_connected), toast.getText().toString());
        assertTrue(band.written().isEmpty());
    }

    @Test
    public void bloodOxygenMeasuredIsShownSavedAndListed() {
        // the screen opens before any reading is stored, without an unhandled error
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of RxJava's default handling, so a
        // failure during open() shows up in the assertion below.
        RxJavaPlugins.setErrorHandler(errors::add);
        open(BloodOxygenStatisticsActivity.class, true);
        assertEquals(Collections.emptyList(), errors);
        // Same eight-byte result layout as blood pressure, with only the oxygen field set. The
        // screen adds the percent sign, while the stored row and the history row show the bare
        // number.
        measure(MeasureType.OX, new byte[]{(byte) 0xE1, 0, 0, 0, 97, 0, 0, 0});
        assertEquals("97", DBHelper.getInstance().findOxDataLast().getNumber());
        assertEquals("97%", text(R.id.tv_bo));
        assertEquals("97", firstHistoryRow());
    }

    @Test
    public void bodyTemperatureFromTheBandIsShownSavedAndListed() {
        open(BodyTempActivity.class, true);
        // The display is checked after the first state packet and the reading, and the stored row
        // only after the second state packet.
        band.send(new byte[]{(byte) 0xEA, 1, 1});
        band.send(new byte[]{(byte) 0xEB, 0x01, 0x74});
        run();
        assertEquals("37.2", text(R.id.tv_body_temp_sync_num));
        band.send(new byte[]{(byte) 0xEA, 0, 1});
        run();
        assertEquals("37.2", DBHelper.getInstance().getTempTableLast(false).getNumber());
        assertEquals("37.2", firstHistoryRow());
    }

    @Test
    public void temperaturePacketsOutOfRangeAreDropped() {
        open(BodyTempActivity.class, true);
        // a zero reading and a state packet too short to read
        band.send(new byte[]{(byte) 0xEB, 0, 0});
        band.send(new byte[]{(byte) 0xEA, 1});
        run();
        // The display keeps its initial 0 and the button keeps its idle label, so neither packet
        // changed the screen's state, and no row was stored.
        assertEquals("0", text(R.id.tv_body_temp_sync_num));
        assertEquals(activity.getString(R.string.temperature), text(R.id.btn_band_measure));
        assertNull(DBHelper.getInstance().getTempTableLast(false));
    }

    @Test
    public void timedTemperatureRowsGiveTheDayChart() throws Throwable {
        // Only hour and minute are set, so the current seconds and milliseconds remain, yet both
        // rows still fall into the 08:00 and 08:10 ten-minute slots.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 8);
        at.set(Calendar.MINUTE, 0);
        // rows the band measured on its own at 08:00 and 08:10
        DevMeasureUtil.saveTempData(36.8f, true, at.getTimeInMillis() / 1000, 0);
        DevMeasureUtil.saveTempData(37.2f, true, at.getTimeInMillis() / 1000 + 600, 0);
        // Opened without a bound device, so the chart is drawn from the stored rows alone.
        open(BodyTempTimingActivity.class, false);
        MyLineChart chart = activity.findViewById(R.id.heart_rate_24_line_chart);
        // Entries are ten-minute slots: 08:00 is 8 × 6 = slot 48, and 08:10, 600 seconds later, is
        // slot 49.
        assertEquals(36.8f, chart.getData().getDataSetByIndex(0).getEntryForIndex(48).getY(), 0.01f);
        assertEquals(37.2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(49).getY(), 0.01f);
        // The day value is the mean of the two readings: (36.8 + 37.2) / 2 = 37.0.
        assertEquals("37.0", text(R.id.tv_hr24));
    }

    @Test
    public void aDayPickedInTheTemperatureCalendarFillsTheWeekAndMonth() throws Throwable {
        // Hour 8 on the 1st of the current month, with the current minute and seconds kept. The
        // second row is 600 seconds later on the same day.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 8);
        DevMeasureUtil.saveTempData(36.4f, true, first.getTimeInMillis() / 1000, 0);
        DevMeasureUtil.saveTempData(37.2f, true, first.getTimeInMillis() / 1000 + 600, 0);
        open(BodyTempTimingActivity.class, false);
        // The calendar is started for a result, and Robolectric only records the intent. The test
        // therefore builds the calendar from that intent and later feeds its result back by hand.
        activity.findViewById(R.id.toolbar_right).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        BodyTempTimingHistoryActivity calendar = Robolectric.buildActivity(BodyTempTimingHistoryActivity.class, opened).setup().get();
        run();
        // the 1st has readings and is marked done, the 2nd is not
        assertEquals(100, calendar.getDayAdapter().getData().get(calendar.firstDayOffset).getCurrProgress());
        assertEquals(0, calendar.getDayAdapter().getData().get(calendar.firstDayOffset + 1).getCurrProgress());
        ((RecyclerView) calendar.findViewById(R.id.rv_calendar)).getLayoutManager().findViewByPosition(calendar.firstDayOffset).performClick();
        // Hands the calendar's result intent, set by the day click above, back to the screen as if
        // the calendar had finished.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        run();
        // week and month bars average the day and round it: 36.8 -> 37
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        run();
        // Every fragment except the day page must show 37.0. A fragment whose view was never
        // created fails here, because getView() has nothing to read.
        for (Fragment tab : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof BodyTempTimingDayFragment)) {
                assertEquals("37.0", ((TextView) tab.getView().findViewById(R.id.tv_hr24)).getText().toString());
            }
        }
    }
}
