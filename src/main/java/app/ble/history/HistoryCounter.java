package app.ble.history;

import android.text.TextUtils;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SleepDataTable;

import app.util.AppHelper;
import app.util3.DeviceUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sleep history from the band. A 0x95 frame is 17 bytes: 0x95, the frame index in bytes 1-2
 * (0xFFFF ends the day), then two 7-byte records at offsets 3 and 10, each a 4-byte start time in
 * seconds, a 1-byte sleep type (1 deep, 2 light, 3 awake) and a 2-byte duration in minutes. A zero
 * start time marks an empty slot. The frames of one day are kept in SleepDataTable.bleHexStr.
 */
public class HistoryCounter {

    public static HistoryCounter instance = new HistoryCounter();

    /**
     * One 0x95 frame is 1 command byte, 2 index bytes and two 7-byte records, so 1 + 2 + 2 * 7 =
     * 17.
     */
    public static final int FRAME_LENGTH = 17;

    public static HistoryCounter getInstance() {
        return instance;
    }

    /**
     * Days of sleep to request: the gap to the last stored day, at most 3 and at least 1; 3 when
     * nothing is stored.
     */
    public int countDays() {
        int days = 3;
        SleepDataTable last = DBHelper.getInstance().getSleepTableLast();
        if (last != null) {
            int between = AppHelper.daysBetween(new Date(), new Date(last.getDate() * 1000L));
            // A gap above 3 keeps the default of 3. For example, a gap of 2 requests 2, and a gap
            // of 0 or a negative gap ends up as 1.
            if (between <= 3) {
                days = between < 0 ? 0 : between;
            }
            if (days == 0) {
                days = 1;
            }
        }
        return days;
    }

    /**
     * Stores one 0x95 frame for the day dayOffset days from today. Frame index 0 replaces what an
     * earlier sync stored; a day that ends without frames keeps the terminator, which readers show
     * as no sleep.
     */
    public void parseHistory(byte[] bytes, int dayOffset) throws ParseException {
        // The frame index needs bytes 1 and 2, so a shorter frame is dropped without touching the
        // stored day.
        if (bytes.length < 3) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(AppHelper.addDays(new Date(), dayOffset));
        String uid = DeviceUtil.getDeviceId();
        SleepDataTable table = DBHelper.getInstance().findSleepDataByDay(uid, dateStr);
        String hex = AppHelper.bytesToHex(bytes);
        String stored = table.getBleHexStr();
        int frameIndex = AppHelper.bytesToInt(bytes[1], bytes[2]);
        // A terminator only fills a day that has nothing stored yet, so it never overwrites frames
        // already received.
        if (frameIndex == 0xFFFF) {
            if (!TextUtils.isEmpty(stored)) {
                return;
            }
            table.setBleHexStr(hex);
        } else if (frameIndex == 0 || TextUtils.isEmpty(stored) || stored.startsWith("95FFFF")) {
            table.setBleHexStr(hex);
        } else {
            // Later frames are appended in arrival order. A repeated index is appended again, and
            // its minutes are counted again.
            table.setBleHexStr(stored + hex);
        }

        int deep = 0;
        int light = 0;
        int awake = 0;
        // The totals are recomputed from every stored frame each time, not added to the previous
        // totals.
        for (DevMinuteSleepBean bean : parseSleepData(table.getBleHexStr())) {
            if (bean.sleepType == 1) {
                deep += bean.duration;
            } else if (bean.sleepType == 3) {
                awake += bean.duration;
            } else {
                // Any type other than 1 or 3 counts as light, including 2 and unknown values.
                light += bean.duration;
            }
        }
        table.setTotalDeep(deep);
        table.setTotalLight(light);
        table.setTotalAwake(awake);
        // Local midnight of the day, in seconds, which is the unit countDays multiplies by 1000.
        table.setDate(format.parse(dateStr).getTime() / 1000L);
        table.setDateStr(dateStr);
        table.setUid(uid);
        table.setIsSync(false);
        // One id per day and device: dateStr, then the file separator ('/' on Android), then uid.
        table.setDataId(dateStr + File.separator + uid);
        DBHelper.getInstance().saveSleepData(table);
    }

    /**
     * Splits stored frames into sleep segments, up to the first terminator frame.
     */
    public static List<DevMinuteSleepBean> parseSleepData(String bleHexStr) {
        List<DevMinuteSleepBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(bleHexStr)) {
            return list;
        }
        byte[] bytes = AppHelper.hexToBytes(bleHexStr);
        // Steps through one 17-byte frame at a time and needs 3 header bytes, so a tail shorter
        // than that is ignored.
        for (int start = 0; start + 3 <= bytes.length; start += FRAME_LENGTH) {
            if (AppHelper.bytesToInt(bytes[start + 1], bytes[start + 2]) == 0xFFFF) {
                break;
            }
            // Hex offsets are byte offsets times two, and a short last frame is cut at the end of
            // the data.
            String frameHex = bleHexStr.substring(start * 2, Math.min(bytes.length, start + FRAME_LENGTH) * 2);
            // Only whole 7-byte records are read. In a full frame they start at offsets 3 and 10,
            // since 10 + 7 = 17.
            for (int offset = start + 3; offset + 7 <= Math.min(bytes.length, start + FRAME_LENGTH); offset += 7) {
                long time = AppHelper.bytesToInt(bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3]);
                // A zero start time is an empty slot and yields no segment.
                if (time == 0L) {
                    continue;
                }
                DevMinuteSleepBean bean = new DevMinuteSleepBean();
                bean.date = time;
                bean.sleepType = AppHelper.bytesToInt(bytes[offset + 4]);
                bean.duration = AppHelper.bytesToInt(bytes[offset + 5], bytes[offset + 6]);
                bean.bleHexString = frameHex;
                list.add(bean);
            }
        }
        return list;
    }
}
