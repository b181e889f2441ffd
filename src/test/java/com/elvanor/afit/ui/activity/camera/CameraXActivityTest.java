/*
 * Opens CameraXActivity with a bound band and BleService running, then plays key packets from
 * BandStandIn into it. The first test checks the last packet the screen wrote on opening and that
 * the band's shutter packet presses the shutter view only briefly. The second checks that the exit
 * packet finishes the screen. idle() advances the main looper in fixed steps with short real
 * sleeps in between, since AppState.runIoInBackground() is used.
 */
package com.elvanor.afit.ui.activity.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;

import band.BandStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Remote camera against the band stand-in: camera mode, the band's shutter key and its exit key (no camera here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class CameraXActivityTest {
    private BandStandIn band;
    private CameraXActivity activity;

    @Before
    public void open() throws Exception {
        AppState.runIoInBackground();
        band = new BandStandIn("AA:BB:CC:00:11:44", "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", "AA:BB:CC:00:11:44"));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        BaseApplication.appState = 0;
        // The service gets 15 × 200 ms = 3 seconds of looper time to connect before the screen
        // opens.
        idle(200);
        activity = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        idle(200);
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * Fifteen rounds of a 20 ms real sleep and an idle of ms milliseconds. idle(0) runs only what
     * is already due and does not move the clock.
     */
    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        }
    }

    @Test
    public void theBandsCameraKeyPressesTheShutter() throws Exception {
        List<byte[]> written = band.written();
        assertArrayEquals(new byte[]{0x52, 1}, written.get(written.size() - 1));
        band.send(new byte[]{(byte) 0xA2, 1});
        idle(0);
        // Checked with no looper time passed, then again after 15 × 10 = 150 ms, by which point
        // the press has been released.
        assertTrue(activity.getBinding().ivShutter.isPressed());
        idle(10);
        assertFalse(activity.getBinding().ivShutter.isPressed());
    }

    @Test
    public void theBandsExitKeyClosesTheScreen() throws Exception {
        band.send(new byte[]{(byte) 0xD2, 0});
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
