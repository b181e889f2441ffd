/*
 * Covers the bind screen. A running scan fills the list from BleScanner.dispatch hits, and a tap
 * plus the dialog's positive button stores the address and connects. The scan also ends itself
 * after 60 seconds and offers a rescan, and with location off the screen shows a settings prompt
 * instead of scanning. start() gives the scanner and BandBleManager fresh singletons, starts
 * BleService and records every bind-success event in bound. Because AppState.runIoInBackground()
 * is used, idle() mixes real sleeps with looper idles.
 */
package com.elvanor.afit.ui.activity.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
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
import com.elvanor.hkfit.R;

import app.ble.BandBleManager;
import app.ble.notify.RxManager;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bind screen: scan hits from the BLE scanner fill the list once each; a confirmed tap binds the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class BandScanActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private final List<Object> bound = new ArrayList<>();
    private RxManager rx;

    @Before
    public void start() {
        AppState.runIoInBackground();
        // Both singletons start fresh so that scanning or connection state from another test can't
        // carry over.
        BandBleManager.instance = null;
        BleScanner.instance = new BleScanner();
        new BandStandIn(MAC, "U98");
        rx = new RxManager();
        // Each bind-success event adds its payload here, and the first test expects exactly one:
        // the MAC.
        rx.subscribe2("BAND_BIND_SUCCESS__STRING", bound::add);
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        BaseApplication.appState = 0;
    }

    @After
    public void reset() throws Exception {
        // Unsubscribing keeps the subscription from outliving this test instance.
        rx.unsubscribeAll();
        AppState.reset();
    }

    /**
     * Ten rounds of a 20 ms real sleep followed by a looper idle, about 200 ms. The sleeps give
     * work on other threads time to post to the main looper, which idle() then runs.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Location and both providers are switched together, so the screen sees one consistent on or
     * off state whichever it checks.
     */
    private static BandScanActivity launch(boolean location) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(location);
        shadowOf(lm).setProviderEnabled("gps", location);
        shadowOf(lm).setProviderEnabled("network", location);
        return Robolectric.buildActivity(BandScanActivity.class).setup().get();
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void foundBandIsListedOnceAndATapBindsIt() throws Exception {
        BandScanActivity activity = launch(true);
        assertTrue(BleScanner.instance.scanning);
        BleDevice hit = new BleDevice("U98", MAC, new byte[]{2, 1, 6});
        // The same hit is dispatched twice, and the list assertion below needs it to appear only
        // once.
        BleScanner.dispatch(BleScanner.instance, hit);
        BleScanner.dispatch(BleScanner.instance, hit);
        idle();
        RecyclerView rv = activity.findViewById(R.id.rcv_scan_band);
        // Robolectric views have no size until they are measured and laid out. Without this the
        // RecyclerView binds no rows, and findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, activity.adapter.getData().size());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(MAC, ((TextView) row.findViewById(R.id.tv_band_macaddr)).getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        // The address is checked in preferences and in the database right after the button click,
        // before any idling. The bind event and the connection are checked only after 2 seconds of
        // looper time.
        row.performClick();
        DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE).performClick();
        assertEquals(MAC, SpUtils.getString(activity, "mac_address"));
        assertEquals(MAC, DBHelper.getInstance().readBleDevice(DeviceUtil.getDeviceId()).mac);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(MAC), bound);
        assertTrue(BaseApplication.baseBand.isConnected());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanStopsAfterSixtySecondsAndOffersARescan() {
        BandScanActivity activity = launch(true);
        // Sixty seconds of looper time reaches the scan's time limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertFalse(BleScanner.instance.scanning);
        activity.adapter.getEmptyLayout().findViewById(R.id.re_scan).performClick();
        assertTrue(BleScanner.instance.scanning);
        // After a rescan the empty layout has no children, so the rescan button is gone while
        // scanning.
        assertEquals(0, activity.adapter.getEmptyLayout().getChildCount());
    }

    @Test
    public void withoutLocationItAsksForItAndDoesNotScan() {
        // With location off the scan never starts, and the dialog shown instead leads to the
        // location settings screen.
        BandScanActivity activity = launch(false);
        assertFalse(BleScanner.instance.scanning);
        TextView title = dialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_title);
        assertEquals(activity.getString(R.string.location_service_title), title.getText().toString());
        DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
