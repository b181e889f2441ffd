/*
 * Checks MsgSwitchActivity's notification switches against a BandStandIn connected through
 * AppState.connectBand. A switch turned on is saved to SpUtils and written to the band, a band
 * reply flips the matching switch, and the call switch refuses without permission. The io
 * TestScheduler runs nothing by itself, so each test calls run(), which passes it to AppState.run,
 * after a click or a reply and before asserting.
 */
package com.elvanor.afit.ui.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.util3.SpUtils;
import band.BandStandIn;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The message switch screen against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class MsgSwitchActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:44";
    private final TestScheduler io = new TestScheduler();
    private BandStandIn band;
    private MsgSwitchActivity activity;

    @Before
    public void start() {
        BaseApplication.appState = 0;
        band = AppState.connectBand(MAC, io);
        activity = Robolectric.buildActivity(MsgSwitchActivity.class).setup().get();
        run();
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    private void run() {
        AppState.run(io);
    }

    /**
     * Only rows currently laid out are searched, matched by their label text. A missing row fails
     * the test with its label in the message.
     */
    private SwitchCompat switchOf(int name) {
        RecyclerView list = activity.findViewById(R.id.rv_message_switch);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_message_name)).getText().toString().equals(activity.getString(name))) {
                return row.findViewById(R.id.switch_message_push);
            }
        }
        throw new AssertionError("no row " + activity.getString(name));
    }

    @Test
    public void switchTurnedOnIsStoredAndSentToTheBand() {
        switchOf(R.string.whatsapp).performClick();
        run();
        assertTrue(SpUtils.getBoolean(activity, "notification_switch_whatsapp"));
        List<byte[]> written = band.written();
        // 2, 2, then the fifteen app switches: only the WhatsApp slot is on
        byte[] expected = new byte[17];
        expected[0] = 2;
        expected[1] = 2;
        expected[11] = 1;
        // Only the first 17 bytes of the last write are compared, and Arrays.copyOf pads with
        // zeros if the packet is shorter. Index 11 is the WhatsApp slot: the 2 header bytes plus
        // position 9 among the app switches.
        assertArrayEquals(expected, Arrays.copyOf(written.get(written.size() - 1), 17));
    }

    @Test
    public void bandReadBackUpdatesTheSwitches() {
        assertFalse(switchOf(R.string.whatsapp).isChecked());
        // The reply sets byte 11, the same slot the outgoing packet uses for WhatsApp, after
        // header bytes 0xE2 and 2.
        byte[] reply = new byte[20];
        reply[0] = (byte) 0xE2;
        reply[1] = 2;
        reply[11] = 1;
        band.send(reply);
        run();
        assertTrue(switchOf(R.string.whatsapp).isChecked());
    }

    @Test
    public void callSwitchStaysOffUntilCallPermissionsAreGranted() {
        // The write count is taken before the click, so any packet the click caused would show as
        // growth.
        int before = band.written().size();
        SwitchCompat call = switchOf(R.string.fit_phone);
        call.performClick();
        run();
        // No call permission is granted in this test, so the click leaves the switch off and
        // nothing is stored or sent.
        assertFalse(call.isChecked());
        assertFalse(SpUtils.getBoolean(activity, "notification_switch_call"));
        assertEquals(before, band.written().size());
    }
}
