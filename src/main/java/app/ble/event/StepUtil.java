/*
 * Turns step packets from a band into stored daily step rows and a live motion event. receiveData
 * handles history packets for a device-supplied date and saves them on the io scheduler.
 * updateTodayStepInfo applies a real-time packet to a row the caller passes in, saves it only when
 * the flag byte is set, and always posts a BandMotionInfo on RxBus. Both methods key rows by date
 * string plus device id. The two static helpers have the shape of RxJava consumers, for logging
 * errors and refreshing the running notification.
 */
package app.ble.event;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.basic.BandMotionInfo;
import com.elvanor.hkfit.R;

import app.ble.notify.RxBus;
import app.util.AppHelper;
import app.util3.DateUtil;
import app.util3.DeviceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class StepUtil {
    public static final StepUtil instance = new StepUtil();

    public StepUtil() {
    }

    /**
     * Fetched once when the instance is built; all reads and saves below go through it.
     */
    public DBHelper dbHelper = DBHelper.getInstance();

    private HashMap<String, Long> stepDataMaps = new HashMap<>();
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    //设备返回的步数详情
    public synchronized void receiveData(final byte[] data) {
        // Payload layout: bytes 1-3 are the date, 5-8 steps, 9-10 calories, 11-14 distance and
        // 15-16 sport time, so a packet shorter than 17 bytes throws
        // ArrayIndexOutOfBoundsException.
        final int step = AppHelper.bytesToInt(data[5], data[6], data[7], data[8]);
        final int calorie = AppHelper.bytesToInt(data[9], data[10]);
        final int distance = AppHelper.bytesToInt(data[11], data[12], data[13], data[14]);
        final int sportTime = AppHelper.bytesToInt(data[15], data[16]);
        // Bytes are printed as signed decimals, so year 24, month 5, day 3 gives "24-5-3" for the
        // yy-MM-dd pattern.
        String strTime = data[1] + "-" + data[2] + "-" + data[3];
        final Date           currentDate = DateUtil.parseDate(strTime, "yy-MM-dd");
        // In the next statement, the row lookup runs right here on the calling thread, because
        // just() takes a ready value; only the setters and the save run on the io scheduler.
        Logger.d("DevStepUtil-receiveData:" + strTime + " step:" + step + " calorie:" + calorie + " distance:" + distance + " sportTime:" + sportTime);

        //异步保存步数数据
        Observable.just(dbHelper.getStepDataByDate(DeviceUtil.getDeviceId(), currentDate)).subscribeOn(Schedulers.io()).subscribe(stepDataTable -> {
                //保存到数据库
                //保存当天起始的秒级时间戳
                stepDataTable.setUid(DeviceUtil.getDeviceId());
                // Stored in seconds, e.g. 1714694400000 ms becomes 1714694400.
                stepDataTable.setDate(currentDate.getTime() / 1000);
                stepDataTable.setDateStr(new SimpleDateFormat("yyyy-MM-dd").format(currentDate));
                stepDataTable.setStep(step);
                // A goal already on the row is kept; only an unset (zero) goal takes the current
                // app goal.
                if (stepDataTable.getGoalStep() == 0) {
                    stepDataTable.setGoalStep(AppHelper.getStepGoal());
                }
                stepDataTable.setCalorie(calorie);
                stepDataTable.setDistance(distance);
                stepDataTable.setSportTime(sportTime);
                // The key is the date string, the platform separator and the device id, e.g.
                // "2024-05-03/" plus the id where the separator is a slash; updateTodayStepInfo
                // builds the same key.
                stepDataTable.setDataId(stepDataTable.getDateStr() + File.separator + stepDataTable.getUid());
                dbHelper.saveTodayStepData(stepDataTable);
        }, throwable -> Logger.e(throwable, "DevStepUtil-receiveData: "));

    }

    /**
     * 解析实时通知返回的计步数据
     */
    public Integer updateTodayStepInfo(final byte[] data, final StepDataTable todayStepData) throws Throwable {
        //标志位为1时用设备数据更新今日数据
        if (AppHelper.bytesToInt(data[1]) == 1) {
            // Reached only when flag byte 1 equals 1; any other value leaves the row untouched and
            // goes straight to the broadcast.
            long time = System.currentTimeMillis();
            long dateMs = time / 1000;
            todayStepData.setUid(DeviceUtil.getDeviceId());
            // Unlike receiveData, this stores the current time in seconds, not the start of the
            // day.
            todayStepData.setDate(dateMs);
            todayStepData.setDateStr(new SimpleDateFormat("yyyy-MM-dd").format(time));
            todayStepData.setStep(AppHelper.bytesToInt(data[2], data[3], data[4], data[5]));
            todayStepData.setGoalStep(AppHelper.getStepGoal());
            todayStepData.setCalorie(AppHelper.bytesToInt(data[6], data[7]));
            todayStepData.setDistance(AppHelper.bytesToInt(data[8], data[9], data[10], data[11]));
            // Only a 16-byte packet carries sport time, which is divided by 60 before it is
            // stored, e.g. 1800 becomes 30; a shorter packet keeps the row's earlier value.
            if (data.length == 16) {
                todayStepData.setSportTime(AppHelper.bytesToInt(data[12], data[13], data[14], data[15]) / 60);
            }
            todayStepData.setDataId(todayStepData.getDateStr() + File.separator + todayStepData.getUid());
            dbHelper.saveTodayStepData(todayStepData);

            todayStepData.getStep();

        }

        // The event timestamp uses the app's 12-hour pattern resource and the current time, not
        // the row's date.
        String timeFormat = BaseApplication.Companion.getInstance().getString(R.string.time_all_format_12);
        SimpleDateFormat format12H = new SimpleDateFormat(timeFormat);
        String yyyyMMddhhmmss12 = format12H.format(new Date());
        BandMotionInfo bandMotionInfo = new BandMotionInfo(yyyyMMddhhmmss12, todayStepData.getCalorie(), todayStepData.getDistance(), todayStepData.getStep(), todayStepData.getSportTime(), new ArrayList<>());
        Logger.d("DevStepUtil-getTotalStepEntity:todayStepData " + todayStepData.toString());

        // Subscribers on this key receive the row's totals whether or not the row was just
        // updated.
        RxBus.getInstance().post("BAND_RESP_MOTION_INFO__BAND_MOTION_INFO", bandMotionInfo);
        return 0;
    }

    /**
     * The signature matches RxJava's Consumer, so this method can serve as an error callback by
     * method reference.
     */
    public static void logStepError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "DevStepUtil-getTotalStepEntity: ");
    }

    /**
     * Also shaped like a Consumer; the sport time passed in is ignored, and only the running
     * notification is refreshed.
     */
    public static void onStepSaved(Integer sportTime) throws Throwable {
        AppHelper.updateRunningNotification();
    }
}
