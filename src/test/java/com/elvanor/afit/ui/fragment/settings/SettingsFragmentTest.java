/*
 * Runs MainActivity under Robolectric with a band already bound and checks its settings tab. Setup
 * stores the band in the database and preferences, starts BleService, launches the activity,
 * reports it as the top task and selects the settings tab. Tests then click views, make the band
 * send or disconnect, call idle() and assert on views, toasts, stored state and the
 * started-activity queue.
 */
package com.elvanor.afit.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.afit.ui.activity.camera.CameraXActivity;
import com.elvanor.afit.ui.activity.main.MainActivity;
import com.elvanor.hkfit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ble.BandBleManager;
import app.util3.DeviceUtil;
import app.util3.SpUtils;
import band.BandStandIn;
import ble.scan.BleScanner;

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

/** Device tab with a bound band (the stand-in): header, remove band, menu rows gated on the link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class SettingsFragmentTest {
    /**
     * The band, the saved BleDevice and the "mac_address" preference share this address, and the
     * header must show it back unchanged.
     */
    private static final String MAC = "AA:BB:CC:00:11:22";
    private BandStandIn band;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        AppState.runIoInBackground();
        Context app = RuntimeEnvironment.getApplication();
        // Static singletons outlive a single test, so the manager is cleared and a fresh scanner
        // is set before the service and the activity reach them.
        BandBleManager.instance = null;
        BleScanner.instance = new BleScanner();
        band = new BandStandIn(MAC, "Band");
        // These are written before BleService starts and MainActivity launches, so both find a
        // bound band on their first read.
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        SpUtils.putString(app, "mac_address", MAC);
        SpUtils.putBoolean(app, "first_launch", false);
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        BaseApplication.appState = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow ActivityManager reports one task with MainActivity on top, so code that asks
        // for running tasks sees the app in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        idle();
        // Drops the starts made during launch, so getNextStartedActivity in a test returns only
        // what that test's own clicks started, or null.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * Each round sleeps 20 ms of real time, letting background threads post their results, then
     * runs the paused main looper 200 ms ahead; 15 rounds give about 300 ms of wall time and 3 s
     * of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void clickRow(int position) {
        RecyclerView rv = main.findViewById(R.id.rv_setting_settings);
        // Nothing lays the list out in this test, so it is measured and placed in a 1000 by 2000
        // box; without that, findViewHolderForAdapterPosition gives null and the click throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheBoundBandItsStateAndBatteryAndOpensARow() throws Exception {
        assertEquals("Band", text(R.id.tv_band_name));
        assertEquals(MAC, text(R.id.tv_band_macaddr));
        assertEquals(main.getString(R.string.connected), text(R.id.tv_band_connect_status));
        assertEquals("-%", text(R.id.tv_band_electricity));
        // A two-byte message whose second byte is 57 must turn the dash into 57%.
        band.send(new byte[]{(byte) 0x94, 57});
        idle();
        assertEquals("57%", text(R.id.tv_band_electricity));
        clickRow(4);
        assertEquals("com.elvanor.afit.ui.activity.setting.OtherSettingActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeBandClearsItAndOffersBinding() throws Exception {
        main.findViewById(R.id.btn_remove_band).performClick();
        // Confirms through the positive button of the dialog that the remove button opened.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        assertFalse(BaseApplication.baseBand.isConnected());
        assertNull(DBHelper.getInstance().readBleDevice(DeviceUtil.getDeviceId()));
        // The cleared preference reads back as the string "null", not as a null reference.
        assertEquals("null", SpUtils.getString(main, "mac_address"));
        assertEquals(View.GONE, main.findViewById(R.id.includ_head_band_base_info).getVisibility());
        main.findViewById(R.id.btn_bound_band).performClick();
        assertEquals(com.elvanor.afit.ui.activity.bind.BandScanActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuRowWithTheBandDisconnectedShowsTheMessage() throws Exception {
        band.disconnect();
        idle();
        clickRow(0);
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.not_connected), toast.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cameraRowOpensTheCameraWhenConnectedOnceIn3sAndNotOtherwise() throws Exception {
        clickRow(3);
        assertEquals(CameraXActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // This second tap comes without idle(), so looper time has not moved. Nothing is read
        // here, so the null check below covers this tap and the one after the disconnect together.
        clickRow(3);
        band.disconnect();
        idle();
        clickRow(3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
