/*
 * Stores heart rate, blood oxygen, blood pressure and temperature readings in the local database.
 * Each save looks up the row already stored for that timestamp or makes a new one, fills it, marks
 * it unsynced and writes it; the lookups run on the caller's thread while the fills and writes for
 * heart rate, oxygen and pressure run on the RxJava io scheduler. Readings arrive as a
 * DevMeasureBean through saveMeasure or as a raw frame parked in pendingBytes and drained by
 * savePendingData. The static uid, set when getInstance first creates the instance, keys the saved
 * rows.
 */
package app.ble.sync;

import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.db.OxDataTable;
import com.elvanor.afit.db.TempDataTable;

import app.util.AppHelper;
import app.util2.DateFormats;
import app.util3.DeviceUtil;

import java.io.File;
import java.text.SimpleDateFormat;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DevMeasureUtil {

    public static DevMeasureUtil instance;
    /**
     * Turns seconds into text after multiplying by 1000, as saveMeasure and savePendingData do.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public float lastValue = 0;
    /**
     * Raw frame awaiting storage; savePendingData reads bytes 1 to 7, so it needs at least 8
     * bytes.
     */
    public byte[] pendingBytes = null;
    public static String uid;

    /**
     * Runs synchronously on the caller's thread; the row is keyed by date and isTimingMeasure, and
     * its dataId joins the formatted time and device id with the file separator.
     */
    public static void saveTempData(float number, boolean isTimingMeasure, long date, Integer integer) throws Throwable {
        DBHelper dbHelper = DBHelper.getInstance();
        DateFormats dateFormats = DateFormats.companion;
        TempDataTable tempTable = DBHelper.getInstance().getTempTableByDate(date, isTimingMeasure);
        if (tempTable == null) {
            tempTable = new TempDataTable();
        }
        tempTable.setUid(DeviceUtil.getDeviceId());
        tempTable.setNumber(String.valueOf(number));
        tempTable.setDate(date);
        tempTable.setIsSync(false);
        tempTable.setIsTimingMeasure(isTimingMeasure);
        tempTable.setDateTimeStr(DateFormats.dateTimeFormat.format(date * 1000));
        tempTable.setDataId(tempTable.getDateTimeStr()+ File.separator+ tempTable.getUid());
        dbHelper.saveTempData(tempTable);
    }

    /**
     * Heart rate is stored as a timed measurement; blood pressure only inside the open ranges, so
     * 120/80 is kept while 60/40 is dropped because bpHigh must exceed 60.
     */
    public final void saveMeasure(DevMeasureBean data) {
        if (data.dateTime == 0) {
            Logger.d("时间为0,不处理这个数据");
            return;
        }
        if (data.heartRate != 0) {
            saveHrData2(data.dateTime, data.heartRate, dateFormat.format(data.dateTime * 1000L),true);
        }
        if (data.oxygen != 0) {
            saveOxData2(data.dateTime, data.oxygen, dateFormat.format(data.dateTime * 1000L));
        }
        if (data.bpHigh > 60 && data.bpHigh < 240 && data.bpLow > 30 && data.bpLow < 200) {
            saveBpData2(data.dateTime, data.bpHigh, data.bpLow, dateFormat.format(data.dateTime * 1000L));
        }
    }

    /**
     * Only the setters and the save run on the io thread; errors are logged, not rethrown.
     */
    public final void saveBpData2(long dateTime, int bpHigh, int bpLow, String s) {
        DateFormats dateFormats = DateFormats.companion;
        BloodDataTable bpTable = DBHelper.getInstance().getBloodPressureTableByDate(dateTime);
        Observable.just(bpTable == null ? new BloodDataTable() : bpTable)
                .subscribeOn(Schedulers.io())
                .subscribe((bpTable12) -> {
                    bpTable12.setBpH((""+bpHigh));
                    bpTable12.setBpL(""+bpLow);
                    bpTable12.setDate(dateTime);
                    bpTable12.setIsSync(false);
                    bpTable12.setUid(uid);
                    bpTable12.setDateTimeStr(s);
                    bpTable12.setDataId(s+"_"+uid);
                    Logger.d("保存血压数据");
                    DBHelper.getInstance().saveBpData(bpTable12);
                }, (error) -> Logger.e(error, DevMeasureUtil.class.getSimpleName() + "-saveBpDB: "));
    }

    /**
     * The lookup passes isTimingMeasure as well as the time, so the row reused depends on both.
     */
    public final void saveHrData2(long dateTime, int heartRate, String dateStr2, boolean isTimingMeasure) {
        DateFormats dateFormats = DateFormats.companion;
        HrDataTable hrDataTable = DBHelper.getInstance().getHeartRateTableByDate(dateTime, isTimingMeasure);
        Observable.just(hrDataTable == null ? new HrDataTable() : hrDataTable)
                .subscribeOn(Schedulers.io())
                .subscribe((hrDataTable12) -> {
                    hrDataTable12.setNumber(String.valueOf(heartRate));
                    hrDataTable12.setDate(dateTime);
                    hrDataTable12.setIsSync(false);
                    hrDataTable12.setIsTimingMeasure(isTimingMeasure);
                    hrDataTable12.setUid(uid);
                    hrDataTable12.setDateTimeStr(dateStr2);
                    hrDataTable12.setDataId(dateStr2+"_"+uid);
                    DBHelper.getInstance().saveHrData(hrDataTable12);
                }, (error) -> Logger.e(error, DevMeasureUtil.class.getSimpleName() + "-saveHrDB: " + error.toString()));
    }

    public final void saveOxData2(long dateTime, int oxygen, String dateStr) {
        DateFormats dateFormats = DateFormats.companion;
        OxDataTable bloodOxDataTable = DBHelper.getInstance().getBloodOxTableByDate(dateTime);
        Observable.just(bloodOxDataTable == null ? new OxDataTable() : bloodOxDataTable)
                .subscribeOn(Schedulers.io())
                .subscribe((oxDataTable) -> {
                    oxDataTable.setNumber(String.valueOf(oxygen));
                    oxDataTable.setDate(dateTime);
                    oxDataTable.setIsSync(false);
                    oxDataTable.setUid(uid);
                    oxDataTable.setDateTimeStr(dateStr);
                    DBHelper.getInstance().saveOxData(oxDataTable);
                }, (error) -> Logger.e(error, DevMeasureUtil.class.getSimpleName() + "-saveOxDB: "));
    }

    /**
     * Emits one item and runs saveTempData for it on the io scheduler.
     */
    public final void saveTempDataAsync(long systemTimeSeconds, float value, boolean isTimingMeasure) {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe((integer) -> saveTempData(value, isTimingMeasure, systemTimeSeconds, integer));
    }

    /**
     * uid is filled only on first creation, so the save methods depend on the instance coming from
     * here.
     */
    public synchronized static DevMeasureUtil getInstance() {
        if (instance == null) {
            synchronized (DevMeasureUtil.class) {
                if (instance == null) {
                    instance = new DevMeasureUtil();
                    uid = DeviceUtil.getDeviceId();
                }

            }
        }
        return instance;
    }

    /**
     * Takes and clears the frame under the lock so each frame is saved once; readings get the
     * current time, not a device time.
     */
    public final synchronized void savePendingData() {
        if(pendingBytes == null) {
            return;
        }

        long systemTimeSeconds = System.currentTimeMillis() / 1000;
        String dateTimeStr = dateFormat.format(systemTimeSeconds * 1000);
        byte[] temp = pendingBytes;
        pendingBytes = null;

        int heartRate = AppHelper.bytesToInt(temp[1]);
        int bpHigh = AppHelper.bytesToInt(temp[2]);
        int bpLow = AppHelper.bytesToInt(temp[3]);
        int oxygen = AppHelper.bytesToInt(temp[4]);
        // Average, maximum and minimum heart rate are decoded only for the log.
        int heartRateAvg = AppHelper.bytesToInt(temp[5]);
        int heartRateHigh = AppHelper.bytesToInt(temp[6]);
        int heartRateLow = AppHelper.bytesToInt(temp[7]);

        Logger.i(DevMeasureUtil.class.getSimpleName() + "-getRealMeasureEntity: save to db : " +
                " hr:" + heartRate + " bpH:" + bpHigh + " bpL:" + bpLow + " ox:" + oxygen + " hrAvg:" + heartRateAvg +
                " hrMax:" + heartRateHigh + " hrMin:" + heartRateLow);
        if (heartRate != 0) {
            // Saved as an untimed measurement, unlike in saveMeasure.
            this.saveHrData2(systemTimeSeconds, heartRate, dateTimeStr,false);
        }

        // Unlike saveMeasure, there is no range check: any pair of nonzero values is stored.
        if(bpHigh == 0 || bpLow == 0) {
            // 不存储
        } else {
            this.saveBpData2(systemTimeSeconds, bpHigh, bpLow, dateTimeStr);
        }

        if (oxygen != 0) {
            this.saveOxData2(systemTimeSeconds, oxygen, dateTimeStr);
        }
    }
}
