package com.elvanor.afit.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.db.StepDataTable;

import app.ble.notify.RxBus;
import app.ble.notify.RxManager;
import app.common.ConnectState;
import app.util.AppHelper;
import app.util3.DeviceUtil;
import band.BandStandIn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * BleService as the app starts it, against the band stand-in: it connects to the band stored in the
 * database; what the band sends reaches the database and RxBus; what the app asks for reaches the band.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class BleServiceTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private final TestScheduler io = new TestScheduler();
    private final List<Object> events = new ArrayList<>();
    private RxManager rx;
    private BandStandIn band;
    private BleService service;

    @Before
    public void start() {
        // Set before the service is built, so all its io work waits on this scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        rx = new RxManager();
        // Subscribed before the service starts, so the Connected state is captured.
        rx.subscribe2("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS", events::add);
        rx.subscribe2("BAND_NOTIFY_DATA__HR_DATA_TABLE", events::add);
        band = new BandStandIn(MAC, "Band");
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", MAC));
        service = Robolectric.buildService(BleService.class).create().startCommand(0, 1).get();
        // Two seconds of looper time let the connection to the band finish.
        run(Duration.ofSeconds(2));
    }

    @After
    public void reset() throws Exception {
        rx.unsubscribeAll();
        AppState.reset();
    }

    /** Lets the io work and the main looper run, the looper clock moving on by the given time. */
    private void run(Duration time) {
        // Io first, then the looper for the given time, io again for what the looper queued, then
        // a final idle for what that io posted.
        io.triggerActions();
        shadowOf(getMainLooper()).idleFor(time);
        io.triggerActions();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The band sends a function table with the given heart-rate (byte 11) and steps/sleep (byte 16)
     * bytes, then answers each history request the app sends; returns the requests' first bytes.
     */
    private List<Integer> sync(int measures, int stepsAndSleep) {
        // Trampoline runs io work at once on the calling thread, so each answer is handled within
        // the send and run that follow it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Bytes other than 0, 11 and 16 stay zero.
        byte[] table = new byte[17];
        table[0] = (byte) 0x83;
        table[11] = (byte) measures;
        table[16] = (byte) stepsAndSleep;
        band.send(table);
        run(Duration.ZERO);
        List<Integer> asked = new ArrayList<>();
        // At most 20 rounds, so a sync that never ends fails the assertions instead of hanging.
        for (int n = 0; n < 20 && service.npBleManager.isSyncing; n++) {
            // The request just written decides the answer; its first byte names the history kind.
            byte[] r = last(band.written());
            asked.add((int) r[0]);
            if (r[0] == 19) { // that day: 12345 steps, 456 kcal, 9876 m, 95 min
                // The request's three date bytes are echoed back, so the row lands on the asked
                // day.
                band.send(new byte[]{(byte) 0x93, r[1], r[2], r[3], (byte) 0xFF, 0, 0, 0x30, 0x39, 1, (byte) 0xC8,
                        0, 0, 0x26, (byte) 0x94, 0, 0x5F});
            } else { // frame 0: one record (time, deep sleep 90 min / heart rate 72), then the end marker
                // The answer opcode is the request's plus 0x80 (19 → 0x93); kind 21 gets a 17-byte
                // frame, the others 19. Bytes 3 to 6 give the time 0x65000000.
                band.send(Arrays.copyOf(new byte[]{(byte) (r[0] + 0x80), 0, 0, 0x65, 0, 0, 0, (byte) (r[0] == 21 ? 1 : 72), 0, 90},
                        r[0] == 21 ? 17 : 19));
                band.send(new byte[]{(byte) (r[0] + 0x80), -1, -1});
            }
            run(Duration.ZERO);
        }
        return asked;
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void connectsToTheStoredBandAndPostsTheState() {
        // The service registers itself as the app's band.
        assertSame(service, BaseApplication.baseBand);
        assertTrue(service.isConnected());
        assertEquals(Arrays.asList(ConnectState.Connected), events);
    }

    @Test
    public void stepHistoryFrameBecomesThatDaysRow() throws Exception {
        // 0x93 frame: date yy MM dd, 0xFF step marker, then big-endian steps 12345 (4 bytes),
        // calories 456 (2), distance 9876 (4), sport time 95 (2)
        band.send(new byte[]{(byte) 0x93, 24, 3, 7, (byte) 0xFF, 0, 0, 0x30, 0x39, 0x01, (byte) 0xC8,
                0, 0, 0x26, (byte) 0x94, 0, 0x5F});
        run(Duration.ZERO);
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-07");
        String uid = DeviceUtil.getDeviceId();
        StepDataTable row = DBHelper.getInstance().getStepDataByDate(uid, day);
        assertNotNull(row.getId());
        assertEquals(12345, row.getStep());
        assertEquals(456, row.getCalorie());
        assertEquals(9876, row.getDistance());
        assertEquals(95, row.getSportTime());
        // The row's date is in seconds since the epoch, at local midnight of that day.
        assertEquals(day.getTime() / 1000, row.getDate());
        assertEquals(AppHelper.getStepGoal(), row.getGoalStep());
        assertEquals("2024-03-07/" + uid, row.getDataId());
    }

    @Test
    public void liveHeartRateIsPosted() {
        band.send(new byte[]{(byte) 0x97, 72});
        run(Duration.ZERO);
        HrDataTable hr = (HrDataTable) last(events);
        assertEquals("72", hr.getNumber());
    }

    @Test
    public void alarmsReachTheBandAsPacketBuilderLaysThemOut() {
        service.setAlarmData(new ArrayList<>(Arrays.asList(new Alarm(1L, 0, 7, 30, 31, "0", true),
                new Alarm(2L, 1, 21, 5, 0, "0", false))));
        run(Duration.ZERO);
        // 2, 3, then switch, hour, minute, repeat of each alarm, in 19 bytes
        assertArrayEquals(new byte[]{2, 3, 1, 7, 30, 31, 0, 21, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, last(band.written()));
    }

    @Test
    public void shortAndUnknownPacketsChangeNothing() throws Exception {
        // One byte only, too short to carry a heart rate.
        band.send(new byte[]{(byte) 0x97});
        // An opcode the service does not handle.
        band.send(new byte[]{0x42, 72});
        // A step frame cut off after its date.
        band.send(new byte[]{(byte) 0x93, 24, 3, 7});
        run(Duration.ZERO);
        assertEquals(Arrays.asList(ConnectState.Connected), events);
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-07");
        // A missing day comes back as an empty row with a null id, not as null.
        assertNull(DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), day).getId());
        // The service answers none of these packets.
        assertTrue(band.written().isEmpty());
    }

    @Test
    public void unansweredCommandIsSentOnceMoreThenDropped() {
        service.getAlarmData();
        // Nine seconds cover the first timeout and one resend; the second write is the same
        // command again, and there is no third.
        run(Duration.ofSeconds(9));
        assertEquals(2, band.written().size());
        assertArrayEquals(new byte[]{98, 3}, band.written().get(1));
    }

    @Test
    public void nothingReachesTheBandAfterTheLinkIsLost() {
        // The link goes down before the request, so getAlarmData must write nothing.
        band.disconnect();
        run(Duration.ZERO);
        service.getAlarmData();
        run(Duration.ZERO);
        assertFalse(service.isConnected());
        assertTrue(band.written().isEmpty());
    }

    @Test
    public void functionTableStartsASyncOfStepsSleepAndMeasuresThatEnds() {
        // 0x83: heart rate (byte 11), steps and sleep (byte 16)
        List<Integer> asked = sync(1, 3);
        // steps for today and 3 days back, sleep and measures for 3 days each
        assertEquals(Arrays.asList(19, 19, 19, 19, 21, 21, 21, 22, 22, 22), asked);
        assertFalse(service.npBleManager.isSyncing);
        // Ten more seconds bring no resends, since all 10 requests were answered.
        run(Duration.ofSeconds(10));
        assertEquals(10, band.written().size());
        String uid = DeviceUtil.getDeviceId();
        assertEquals(12345, DBHelper.getInstance().getStepDataByDate(uid, new Date()).getStep());
        SleepDataTable sleep = DBHelper.getInstance().findSleepDataByDay(uid, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        assertEquals(90, sleep.getTotalDeep());
        // 0x65000000 is the time carried in bytes 3 to 6 of the answer frame built in sync().
        assertEquals("72", DBHelper.getInstance().getHeartRateTableByDate(0x65000000L, true).getNumber());
    }

    @Test
    public void syncEndsWhenTheBandLacksSleepOrMeasures() {
        // no steps, sleep or measures: nothing is asked and the sync ends
        assertEquals(Collections.emptyList(), sync(0, 0));
        assertFalse(service.npBleManager.isSyncing);
        // steps only: today and 3 days back, then the end
        assertEquals(Arrays.asList(19, 19, 19, 19), sync(0, 1));
        assertFalse(service.npBleManager.isSyncing);
        // steps and sleep, no measures: steps from the day stored last, then sleep
        band.written().clear();
        assertEquals(Arrays.asList(19, 19, 21, 21, 21), sync(0, 3));
        assertFalse(service.npBleManager.isSyncing);
        assertTrue(service.isDeviceConnected());
        // Once the sync has ended, commands reach the band again.
        service.setRemind("Hi", 1);
        run(Duration.ZERO);
        assertEquals(6, band.written().size());
    }
}
