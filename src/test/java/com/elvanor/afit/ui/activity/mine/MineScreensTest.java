/*
 * Exercises the Mine tab's screens with Robolectric and a BandStandIn bound to a MAC, checking
 * that user choices land both in SpUtils preferences and in packets written to the band. The band
 * tests save the device in DBHelper, start BleService, and then build MainActivity through main().
 * Edits made in ProfileActivity or GoalActivity are afterwards read back from
 * BandStandIn.written(). BandStandIn.Gatt is installed as a shadow, and AppState is prepared
 * before and reset after each test.
 */
package com.elvanor.afit.ui.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.contrarywind.view.WheelView;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.afit.ui.activity.main.MainActivity;
import com.elvanor.afit.ui.activity.web.WebActivity;
import com.elvanor.hkfit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.util3.SpUtils;
import band.BandStandIn;

/** Mine tab screens: profile picker to band, goal wheel to the Mine row, about links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class MineScreensTest {
    @Before
    public void start() {
        AppState.runIoInBackground();
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    /**
     * Each of the ten rounds sleeps 20 ms of real time for threads outside Robolectric and
     * advances the main looper by 200 ms, so one call covers 2 s of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * appState is set to 0 before the build, and idle() lets the activity's startup work run
     * before the caller inspects it.
     */
    private static MainActivity main() throws InterruptedException {
        BaseApplication.appState = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void firstLaunchOpensProfileAndAPickedHeightIsStoredAndSentToTheBand() throws Exception {
        String mac = "AA:BB:CC:00:11:44";
        // The BandStandIn and the saved BleDevice use the same MAC, which ties the stored device
        // to the band whose writes are checked below. startCommand(0, 1) passes no flags and a
        // start id of 1.
        BandStandIn band = new BandStandIn(mac, "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", mac));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        MainActivity m = main();
        // The first started intent is discarded; the profile screen is the second one.
        shadowOf(m).getNextStartedActivity(); // the permission request
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, next).setup();
        profile.get().findViewById(R.id.include_height).performClick();
        ViewGroup content = profile.get().findViewById(android.R.id.content);
        // The picker is found by position: the last child added to the content view, then its
        // first child. Child 1 wraps the WheelView, and child 2 of child 0 is the button clicked
        // to confirm. Any change to the picker layout moves these indexes.
        ViewGroup picker = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setCurrentItem(90); // 180 cm
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        // The height is already in preferences when the confirm click returns, before the profile
        // screen is destroyed.
        assertEquals(180, SpUtils.getInt(profile.get(), "user_height", 0));
        profile.destroy();
        idle();
        // The packet is matched by bytes 0 and 1 being 2 and 1 and by byte 5 holding the height.
        // The 0xFF mask is needed because 180 stored in a signed byte reads as -76.
        assertTrue(band.written().stream().anyMatch(p -> p[0] == 2 && p[1] == 1 && (p[5] & 0xFF) == 180));
    }

    @Test
    public void aNewGoalUpdatesTheMineRowAndReachesTheBand() throws Exception {
        // first_launch is false here, so MainActivity is not expected to open ProfileActivity as
        // it does in the first test.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        BandStandIn band = new BandStandIn("AA:BB:CC:00:11:45", "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", "AA:BB:CC:00:11:45"));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        idle();
        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class).setup().get();
        WheelView wheel = goal.findViewById(R.id.wv_goal);
        // The wheel's listener is called directly with index 6, the 10000-step entry per the note,
        // instead of scrolling the wheel.
        wheel.onItemSelectedListener.onItemSelected(6); // 10000
        idle();
        RecyclerView rv = main.findViewById(R.id.rv_mine_settings);
        // Without measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null. Row 1 is the goal row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        TextView desc = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_settings_desc);
        assertEquals("10000" + main.getString(R.string.fit_step), desc.getText().toString());
        assertEquals(10000, SpUtils.getInt(goal, "user_goal", 0));
        byte[] user = band.written().get(band.written().size() - 1);
        // Bytes 8 to 11 of the last write hold the goal big-endian: 0x00002710 is 10000. Bytes 0
        // and 1 are 2 and 1, as in the height packet.
        assertArrayEquals(new byte[]{2, 1, 0, 0, 0x27, 0x10}, new byte[]{user[0], user[1], user[8], user[9], user[10], user[11]});
    }

    @Test
    public void aboutLinkOpensWebWithItsUrl() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The service agreement link must start WebActivity with url_service_agreement under
        // bundle_key_url.
        about.findViewById(R.id.tv_service_agreement).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(about.getString(R.string.url_service_agreement), web.getStringExtra("bundle_key_url"));
    }
}
