/*
 * Tests the band alarm screens under Robolectric, with the BandStandIn peer taking the place of
 * the Bluetooth link through its Gatt shadow. Setup stores the band, starts BleService and opens
 * BandAlarmActivity. It checks the request the activity writes, then sends back a three-alarm
 * reply, so every test starts from the same rows. Tests read the bound RecyclerView rows, the
 * database and the last bytes written to the band, pumping the main looper with idle between
 * steps. AppState.reset in teardown undoes the background setting made in setup.
 */
package com.elvanor.afit.ui.activity.setting.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.hkfit.R;

import app.alarm.ui.setting.repeat.DefaultAlarmInitializer;
import app.util3.SpUtils;
import band.BandStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The alarm list against the band stand-in: read, show, toggle, edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class BandAlarmActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private BandStandIn band;
    private BandAlarmActivity list;

    @Before
    public void open() throws Exception {
        AppState.runIoInBackground();
        Context app = RuntimeEnvironment.getApplication();
        band = new BandStandIn(MAC, "Band");
        // The device row and the stored address are written before BleService is started, so both
        // are in place when the service is created.
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        SpUtils.putString(app, "mac_address", MAC);
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        SpUtils.putString(app, "type_sdk", "BandXinCore");
        DefaultAlarmInitializer.INSTANCE.accept(new ArrayList<>());
        BaseApplication.appState = 0;
        // Lets the service start-up settle before the activity is built.
        idle();
        list = Robolectric.buildActivity(BandAlarmActivity.class).setup().get();
        idle();
        // Opening the list writes this two-byte request; last throws IndexOutOfBoundsException if
        // nothing has been written yet.
        assertArrayEquals(new byte[]{98, 3}, last(band.written()));
        // the band's reply: 0xE2 3, then switch, hour, minute, repeat of each alarm
        band.send(new byte[]{(byte) 0xE2, 3, 1, 7, 30, 31, 0, 21, 5, 0, 0, 6, 0, 127});
        // Idle again so the reply has been handled and the list rebound before any test body runs.
        idle();
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * The real Thread.sleep lets work on other threads progress, and idleFor advances the paused
     * main looper by 50 ms and runs what is due; 15 rounds give 300 ms of real time and 750 ms of
     * looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, which makes a missing write fail the
     * test.
     */
    private static <T> T last(List<T> items) {
        return items.get(items.size() - 1);
    }

    private View row(Activity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.rcv_band_alarm);
        // the shared app bar layout measures to the whole window here, leaving the list 0 px tall
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 470);
        // Once the RecyclerView has an exact 320 by 470 layout it binds its first rows, so the
        // holder lookup finds the positions the tests use instead of returning null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bandReplyBecomesTheShownList() {
        // Under the bit order in the last test, repeat 31 sets bits 0 to 4, Monday to Friday, and
        // shows as the weekday label; 127 sets all seven bits and shows as every day.
        assertEquals("07:30", text(row(list, 0), R.id.tv_alarm_time));
        assertEquals(list.getString(R.string.weekday), text(row(list, 0), R.id.tv_alarm_repeat));
        assertEquals("21:05", text(row(list, 1), R.id.tv_alarm_time));
        assertEquals(list.getString(R.string.fit_clock_every_day), text(row(list, 2), R.id.tv_alarm_repeat));
        // The reply is stored as well as shown: the second alarm in the database has hour 21.
        assertEquals(21, DBHelper.getInstance().getAlarmList().get(1).getHour());
    }

    @Test
    public void toggleSavesAndSendsTheAlarms() throws Exception {
        row(list, 1).findViewById(R.id.sbtn_alarm).performClick();
        idle();
        assertTrue(DBHelper.getInstance().getAlarmList().get(1).isSwitchOn());
        // The frame carries the reply's twelve alarm bytes unchanged except the second alarm's
        // switch byte, now 1, followed by five zero bytes, for 19 bytes in all.
        assertArrayEquals(new byte[]{2, 3, 1, 7, 30, 31, 1, 21, 5, 0, 0, 6, 0, 127, 0, 0, 0, 0, 0}, last(band.written()));
    }

    @Test
    public void editChangesTheRowAndTheDaysSurvive() throws Exception {
        row(list, 0).performClick();
        // The same intent is reused below, both to return a result to the list and to reopen the
        // editor.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        BandAlarmEditActivity edit = Robolectric.buildActivity(BandAlarmEditActivity.class, intent).setup().get();
        idle();
        View hour = edit.findViewById(R.id.wp_time_hour);
        long t = SystemClock.uptimeMillis();
        // One gesture with a 100000 px upward move drags the hour wheel well past its rows; the
        // row afterwards reads hour 23.
        hour.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        hour.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, -100000, 0));
        hour.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, -100000, 0));
        // Row 0 started with repeat 31; clicking Monday clears bit 0 and clicking Saturday sets
        // bit 5, so 31 - 1 + 32 = 62.
        edit.findViewById(R.id.alarm_monday).performClick();
        edit.findViewById(R.id.alarm_saturday).performClick();
        edit.findViewById(R.id.tv_smart_alarm_edit_save).performClick();
        idle();
        assertTrue(edit.isFinishing());
        // Monday off, Saturday on: Tuesday..Saturday = bits 1..5
        assertEquals(62, DBHelper.getInstance().getAlarmList().get(0).getRepeat());
        // The editor hands back no data here; the checks that follow show the row still reflects
        // the saved edit.
        shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("23:30", text(row(list, 0), R.id.tv_alarm_time));
        // The day names are joined with the ideographic comma, with no spaces.
        assertEquals("Tuesday、Wednesday、Thursday、Friday、Saturday", text(row(list, 0), R.id.tv_alarm_repeat));
        // Bytes 2 to 5 of the last write are the first alarm's switch, hour, minute and repeat,
        // after the two leading bytes.
        assertArrayEquals(new byte[]{1, 23, 30, 62}, Arrays.copyOfRange(last(band.written()), 2, 6));
        // A fresh editor built from the same intent must show the saved days: Monday off, Saturday
        // and Tuesday on.
        edit = Robolectric.buildActivity(BandAlarmEditActivity.class, intent).setup().get();
        idle();
        assertEquals(View.GONE, edit.findViewById(R.id.iv_alarm_monday).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_alarm_saturday).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_alarm_tuesday).getVisibility());
    }
}
