/*
 * Checks that app notifications, incoming calls and SMS reach the band as message packets only
 * when their switch is stored on. Before each test, AppState.connectBand links a BandStandIn at
 * MAC through BleService, with io work on a TestScheduler. Events are fed in through the
 * notification listener or through broadcasts, run() drains io and the main looper, and the band's
 * written packets are searched for the expected bytes.
 */
package com.elvanor.afit.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.service.NotificationListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.util3.SpUtils;
import band.BandStandIn;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** App notifications, calls and SMS forwarded to the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class ForwardingTest {
    private static final String MAC = "AA:BB:CC:00:11:55";
    private final TestScheduler io = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    private BandStandIn band;

    @Before
    public void start() {
        band = AppState.connectBand(MAC, io);
    }

    @After
    public void reset() throws Exception {
        AppState.reset();
    }

    private void run() {
        AppState.run(io);
    }

    /** The one-frame message packet: 115, frame 0, remind type, then the UTF-8 text. */
    private boolean wroteMessage(int type, String text) {
        // The whole 20 bytes are compared, so byte 1 (frame 0) and every byte after the text must
        // be zero; a text over 17 UTF-8 bytes would not fit, and arraycopy would throw.
        byte[] packet = new byte[20];
        packet[0] = 115;
        packet[2] = (byte) type;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, packet, 3, bytes.length);
        return band.written().stream().anyMatch(p -> Arrays.equals(p, packet));
    }

    private void post(NotificationListener listener, String pkg, String text, boolean summary) {
        Notification n = new Notification.Builder(context, "c").setContentText(text)
                .setGroup("g").setGroupSummary(summary).build();
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                Process.myUserHandle(), null, 0));
    }

    @Test
    public void notificationFromASwitchedOnAppReachesTheBandOnlyThen() {
        // Only this package's switch is set; the other package's post shows that an app whose
        // switch is not set writes nothing.
        SpUtils.putBoolean(context, "notification_switch_whatsapp", true);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        post(listener, "com.facebook.katana", "From facebook", false);
        post(listener, "com.whatsapp", "Hi there", false);
        run();
        assertTrue(wroteMessage(9, "Hi there"));
        // No message packet with remind type 7 may appear for the package whose switch was never
        // set.
        assertTrue(band.written().stream().noneMatch(p -> p[0] == 115 && p[2] == 7));
    }

    @Test
    public void groupSummaryIsSkipped() {
        SpUtils.putBoolean(context, "notification_switch_whatsapp", true);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        post(listener, "com.whatsapp", "2 new messages", true);
        run();
        // A group summary from a switched-on package still writes no message packet of any type.
        assertTrue(band.written().stream().noneMatch(p -> p[0] == 115));
    }

    @Test
    public void ringingSendsTheNumberAndAnsweringSendsTheAnswerPacket() {
        SpUtils.putBoolean(context, "notification_switch_call", true);
        Intent ringing = new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234");
        context.sendBroadcast(ringing);
        run();
        assertTrue(wroteMessage(2, "5551234"));
        context.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        run();
        // The off-hook state carries no number; the band must get the three-byte 0xF3 packet as
        // its newest write.
        assertArrayEquals(new byte[]{(byte) 0xF3, 0, 0}, band.written().get(band.written().size() - 1));
    }

    @Test
    public void smsSendsItsText() {
        SpUtils.putBoolean(context, "notification_switch_sms", true);
        // A GSM SMS-DELIVER PDU from +31641600986 with the text "How are you?"
        String hex = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";
        // Each pair of hex digits makes one byte, so the PDU holds half as many bytes as the
        // string has characters.
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        // The PDU goes under "pdus" as an Object array of byte arrays, the form the platform's
        // SMS_RECEIVED broadcast carries.
        context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu}));
        run();
        assertTrue(wroteMessage(3, "How are you?"));
    }
}
