/*
 * Robolectric tests that drive the do-not-disturb, drink-water and sedentary setting screens
 * against a simulated band, checking the bytes written to it and what each screen does once the
 * band replies. Each test starts from connect(): a device saved under MAC, BleService started, a
 * faked running-task list and a default entity stored under KEY; close() resets AppState
 * afterwards. Screens are opened through open(), wheel dialogs are set with pickLast(), and
 * replies are pushed with band.send() and followed by idle(). Results are read back through
 * lastPacket(), toast() and stored().
 */
package com.elvanor.afit.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.afit.ui.activity.setting.alarm.BandAlarmActivity;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Do-not-disturb, drink-water and sedentary screens against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class ReminderSettingsTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    /**
     * SpUtils key under which the screens keep the shared LongSitNotRemindDrinkEntity; stored()
     * reads it back.
     */
    private static final String KEY = "cfg_not_disturb_drink_long_sit";
    private final Context app = RuntimeEnvironment.getApplication();
    private BandStandIn band;

    @Before
    public void connect() throws Exception {
        AppState.runIoInBackground();
        band = new BandStandIn(MAC, "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        BaseApplication.appState = 0;
        // Gives ActivityManager a single running task whose top activity is DrinkSettingActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, DrinkSettingActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // A fresh default entity is stored for every test, so screens start from defaults rather
        // than from values a previous test saved.
        SpUtils.putObject(app, KEY, new LongSitNotRemindDrinkEntity());
        idle();
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * Fifteen rounds of 20 ms real sleep and 50 ms of main-looper time, about 300 ms real and 750
     * ms looper time, give background work a chance to run and post back before the looper is
     * drained.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The action may be null; setup() runs the activity through create, start and resume before
     * idle() lets its start-up traffic settle.
     */
    private <T extends Activity> T open(Class<T> screen, String action) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen).setAction(action)).setup().get();
        idle();
        return activity;
    }

    /** Drags the dialog's first wheel to its last value and presses OK. */
    private static void pickLast() {
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wp_time_hour);
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A drag of -100000 pixels overshoots any wheel range, so the wheel stops at its last
        // value whatever the item height.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, -100000, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Needs a toast to have been shown since the test began, otherwise getLatestToast()
        // returns null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Needs at least one written packet; on an empty list the index is -1.
     */
    private byte[] lastPacket() {
        List<byte[]> written = band.written();
        return written.get(written.size() - 1);
    }

    private LongSitNotRemindDrinkEntity stored() {
        return (LongSitNotRemindDrinkEntity) SpUtils.getObject(app, KEY);
    }

    @Test
    public void doNotDisturbSendsThenClosesOnTheAcknowledgement() throws Exception {
        // The action string must resolve through the manifest to this screen before the screen is
        // opened with it.
        assertEquals(DoNotDisturbSettingActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent("action_period_do_not_disturb"), 0).activityInfo.name);
        DoNotDisturbSettingActivity screen = open(DoNotDisturbSettingActivity.class, "action_period_do_not_disturb");
        assertEquals("22:00", text(screen, R.id.tv_start_time));
        screen.findViewById(R.id.sbtn_do_not_disturb).performClick();
        screen.findViewById(R.id.start_time).performClick();
        // The start hour goes from 22 to the wheel's last value, 23.
        pickLast();
        assertEquals("23:00", text(screen, R.id.tv_start_time));
        screen.findViewById(R.id.tv_save).performClick();
        idle();
        byte[] packet = lastPacket();
        assertEquals(2, packet[0]);
        assertEquals(4, packet[1]);
        assertEquals(1, packet[8]);
        // Byte 9 carries the picked start hour, 23.
        assertEquals(23, packet[9]);
        assertFalse(screen.isFinishing());
        // Until the band replies, the screen stays open and the stored entity still has its
        // default false flag.
        assertFalse(stored().isBoolEnableNotRemind());
        // The reply's first byte is the written packet's first byte 2 with the high bit set (0x02
        // | 0x80 = 0x82), followed by the same second byte 4.
        band.send(new byte[]{(byte) 0x82, 4, 0});
        idle();
        assertEquals(screen.getString(R.string.set_success), toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drinkIntervalIsSentAndTheScreenClosesOnTheAcknowledgement() throws Exception {
        DrinkSettingActivity screen = open(DrinkSettingActivity.class, null);
        screen.findViewById(R.id.interval_time).performClick();
        pickLast();
        // On this screen the interval wheel's last value is 105 minutes.
        assertEquals("105" + screen.getString(R.string.minute_unit), text(screen, R.id.tv_interval_time));
        screen.findViewById(R.id.tv_save).performClick();
        idle();
        // Byte 14 of the written packet carries that 105-minute interval.
        assertEquals(105, lastPacket()[14]);
        band.send(new byte[]{(byte) 0x82, 4, 0});
        idle();
        assertEquals(screen.getString(R.string.set_success), toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sedentaryIsStoredAndSent() throws Exception {
        SedentarySettingActivity screen = open(SedentarySettingActivity.class, null);
        screen.findViewById(R.id.sbtn_sedentary_setting).performClick();
        screen.findViewById(R.id.interval_time).performClick();
        pickLast();
        screen.findViewById(R.id.tv_save).performClick();
        idle();
        // Here the interval wheel ends at 60, and byte 3 carries it.
        assertEquals(1, lastPacket()[2]);
        assertEquals(60, lastPacket()[3]);
        // Unlike the do-not-disturb case, the entity already holds the new duration before the
        // band's reply is sent.
        assertEquals(60, stored().getIntLongSitDuration());
        band.send(new byte[]{(byte) 0x82, 4, 0});
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoBandObjectTheSettingsScreensShowNoProgress() throws Exception {
        // With no band object, none of the five screens may show a dialog, whether only opened or
        // after a save click.
        BaseApplication.baseBand = null;
        open(OtherSettingActivity.class, null).findViewById(R.id.find_band).performClick();
        open(BandAlarmActivity.class, null);
        open(DoNotDisturbSettingActivity.class, null).findViewById(R.id.tv_save).performClick();
        open(DrinkSettingActivity.class, null).findViewById(R.id.tv_save).performClick();
        open(SedentarySettingActivity.class, null).findViewById(R.id.tv_save).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drinkWithoutAnIntervalIsRefused() throws Exception {
        LongSitNotRemindDrinkEntity entity = new LongSitNotRemindDrinkEntity();
        // A stored interval of -1 must make save show the limit message.
        entity.setIntDrinkDuration(-1);
        SpUtils.putObject(app, KEY, entity);
        DrinkSettingActivity screen = open(DrinkSettingActivity.class, null);
        screen.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals(screen.getString(R.string.interval_time_limit), toast());
        // Nothing at all reaches the band, including during setup and while the screen opens.
        assertTrue(band.written().isEmpty());
    }
}
