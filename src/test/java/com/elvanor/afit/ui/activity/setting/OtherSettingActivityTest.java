/*
 * Tests OtherSettingActivity against a BandStandIn connected on an io TestScheduler. It covers the
 * status rows filled from a band reply, the time format choice, the raise-to-wake switch and the
 * find-band progress. Band traffic happens only when run() passes the scheduler to AppState.run,
 * and wrote() checks writes by exact byte content. Screen text is read through text(), and dialogs
 * through ShadowDialog's latest dialog.
 */
package com.elvanor.afit.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.band.BandSettings;
import com.kyleduo.switchbutton.SwitchButton;
import band.BandStandIn;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The Other settings hub against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class OtherSettingActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:33";
    private final TestScheduler io = new TestScheduler();
    private BandStandIn band;
    private OtherSettingActivity activity;

    @Before
    public void start() {
        BaseApplication.appState = 0;
        band = AppState.connectBand(MAC, io);
        activity = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        run();
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    private void run() {
        AppState.run(io);
    }

    private boolean wrote(byte... packet) {
        // Arrays.equals also requires the same length, so wrote(98, 4) matches only a two-byte
        // packet with exactly those bytes.
        return band.written().stream().anyMatch(p -> Arrays.equals(p, packet));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheReminderStatusTheBandReplies() {
        // Opening the screen must already have written the 98, 4 request before the reply below is
        // sent.
        assertTrue(wrote((byte) 98, (byte) 4));
        byte[] reply = new byte[19];
        reply[0] = (byte) 0xE2;
        reply[1] = 4;
        reply[2] = 1;   // sedentary on
        reply[8] = 0;   // do not disturb off
        reply[13] = 1;  // drink on
        // The reply turns sedentary and drink on and do not disturb off, each flag at its own
        // byte. The rows must then show opened, close and opened.
        band.send(reply);
        run();
        assertEquals(activity.getString(R.string.close), text(R.id.tv_do_not_disturb_status));
        assertEquals(activity.getString(R.string.opened), text(R.id.tv_drink_water_status));
        assertEquals(activity.getString(R.string.opened), text(R.id.tv_sedentary_status));
    }

    @Test
    public void timeFormatChoiceIsStoredAndSentToTheBand() {
        activity.findViewById(R.id.time_system).performClick();
        run();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getView().getContentLayout().getRecyclerView();
        // Position 0 of the dialog's list is picked and the positive button confirms it.
        // BandSettings must then hold mode 2, and the screen must show the 12-hour label.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        run();
        assertEquals(2, BandSettings.INSTANCE.getTimeMode());
        // The time packet is identified by its length of 13 and a first byte of 1; byte 9 carries
        // the same mode 2.
        assertTrue(band.written().stream().anyMatch(p -> p.length == 13 && p[0] == 1 && p[9] == 2));
        assertEquals(activity.getString(R.string.fit_12_hour_clock), text(R.id.tv_time_system));
    }

    @Test
    public void raiseToWakeSwitchIsShownAndItsChoiceStored() {
        SwitchButton raise = activity.findViewById(R.id.sbtn_quick_view);
        assertTrue(raise.isShown());
        // Setting the opposite of the stored value forces a change. BandSettings follows the
        // switch with no run() call.
        raise.setChecked(!BandSettings.INSTANCE.isBrightScreenEnabled());
        assertEquals(raise.isChecked(), BandSettings.INSTANCE.isBrightScreenEnabled());
    }

    @Test
    public void findBandWaitsForTheBandsAnswer() {
        // This dialog is captured first: resuming the screen shows a progress dialog, which the
        // D1, 0 reply below dismisses.
        Dialog resumeProgress = ShadowDialog.getLatestDialog();
        band.send(new byte[]{(byte) 0xD1, 0}); // clears the progress shown on resume
        run();
        activity.findViewById(R.id.find_band).performClick();
        run();
        assertTrue(wrote((byte) 0x51, (byte) 1));
        // The progress dialog shown for the find request must stay open until the band's D1, 0
        // answer arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(resumeProgress.isShowing());
        assertTrue(progress.isShowing());
        band.send(new byte[]{(byte) 0xD1, 0});
        run();
        assertFalse(progress.isShowing());
    }
}
