/*
 * Drives HeartRateActivity through BandStandIn. The screen opens after BleService starts, a tap on
 * the measure button sends a start packet, and packets played back from the band move the screen
 * between idle and measuring and decide what gets stored. I/O work is queued on a TestScheduler
 * and runs only when run() hands it to AppState.run. The tests cover the disconnected message,
 * live and final values, a stop without a result, and paging of the history list.
 */
package com.elvanor.afit.ui.activity.heartrate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.service.BleService;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import band.BandStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Heart-rate measurement as the Home card opens it, against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class HeartRateActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private final TestScheduler io = new TestScheduler();
    private BandStandIn band;
    private HeartRateActivity activity;

    @Before
    public void start() {
        // I/O work now waits on the TestScheduler until run() passes it to AppState.run.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        BaseApplication.appState = 0;
        band = new BandStandIn(MAC, "Band");
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    /**
     * With bound false no device row is saved before BleService starts, so the screen has no band
     * to send to.
     */
    private void open(boolean bound) {
        if (bound) {
            DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        }
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        run();
        activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        run();
    }

    private void run() {
        AppState.run(io);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measureWithTheBandDisconnectedShowsTheMessageAndSendsNothing() {
        open(false);
        // the app's screen is the one on top, so its toasts show
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Built from the activity and its class so that the running-task list names this screen as
        // the top activity.
        task.topActivity = new ComponentName(activity, HeartRateActivity.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        activity.findViewById(R.id.rl_band_measure).performClick();
        run();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.not_connected), toast.getText().toString());
        assertTrue(band.written().isEmpty());
        assertEquals(activity.getString(R.string.start_measure_heart_rate), text(R.id.btn_band_measure));
    }

    @Test
    public void liveValuesShowAndTheStoppedMeasurementIsSavedAndListed() {
        open(true);
        activity.findViewById(R.id.rl_band_measure).performClick();
        run();
        // The start packet must be the last write, compared byte for byte.
        assertArrayEquals(new byte[]{0x60, 1, 1}, band.written().get(band.written().size() - 1));
        band.send(new byte[]{(byte) 0xE0, 1});
        // The confirmation and a live reading are handled in one run(), and the display must show
        // 72 before any result arrives.
        band.send(new byte[]{(byte) 0x97, 72});
        run();
        assertEquals(activity.getString(R.string.fit_click_measure_end), text(R.id.btn_band_measure));
        assertEquals("72", text(R.id.tv_heart_rate_sync_num));
        // the band's result (heart rate 75), then its stop
        band.send(new byte[]{(byte) 0xE1, 75, 0, 0, 0, 0, 0, 0});
        band.send(new byte[]{(byte) 0xE0, 0});
        run();
        // The saved row holds the result packet's 75, not the live 72, and the display switches to
        // it as well.
        HrDataTable saved = DBHelper.getInstance().findHrDataLastByIsTimingData(false);
        assertEquals("75", saved.getNumber());
        assertEquals("75", text(R.id.tv_heart_rate_sync_num));
        assertEquals(activity.getString(R.string.start_measure_heart_rate), text(R.id.btn_band_measure));
        activity.findViewById(R.id.toolbar_right).performClick();
        run();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // The adapter counts one item beyond the readings, so one saved row gives 2.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertEquals("75", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_measure_data)).getText().toString());
    }

    @Test
    public void aStopWithoutAResultSavesNothing() {
        open(true);
        // There is no run() between the tap and the confirmation, so both are handled in the next
        // run().
        activity.findViewById(R.id.rl_band_measure).performClick();
        band.send(new byte[]{(byte) 0xE0, 1});
        run();
        // A stop whose second byte is neither 0 nor 1, with no result before it, still returns the
        // button to its start label and stores nothing.
        band.send(new byte[]{(byte) 0xE0, (byte) 238});
        run();
        assertEquals(activity.getString(R.string.start_measure_heart_rate), text(R.id.btn_band_measure));
        assertEquals(null, DBHelper.getInstance().findHrDataLastByIsTimingData(false));
    }

    @Test
    public void historyLoadsTwentyAtATimeAndMoreAtTheEnd() {
        // 21 rows one minute apart, all with the same fixed date text.
        for (int i = 1; i <= 21; i++) {
            DBHelper.getInstance().saveHrData(new HrDataTable(null, "r" + i, 1700000000L + i * 60, "2023-11-14", false, false, "" + (60 + i), "u"));
        }
        open(false);
        activity.findViewById(R.id.toolbar_right).performClick();
        run();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // The first page holds 20 readings plus the extra item, and scrolling to position 20 loads
        // the 21st.
        assertEquals(20 + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(20);
        run();
        assertEquals(21 + 1, list.getAdapter().getItemCount());
    }
}
