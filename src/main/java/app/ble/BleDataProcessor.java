/*
 * Runs the band history sync as phases held in dataType: steps (1), sleep (2), measurement (3),
 * temperature (4), then SYNC. Each requestNextData call advances index. It either writes one
 * history request for day offset -index through BandBleManager.writeCommand, or, once the phase's
 * day count is used up, switches to the next phase, computes that phase's day count and recurses
 * while isSyncing is set. BandBleManager.onWriteResult arms a timeout through the shared handler
 * and currentRequest. checkWriteTimeout resends once and then calls onTimeout to move the sync on,
 * while clearTimeout, called from onRead, cancels it.
 */
package app.ble;

import android.os.Handler;

import androidx.collection.SimpleArrayMap;

import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.db.TempDataTable;

import app.ble.command.PacketBuilder;
import app.ble.history.HistoryCounter;
import app.ble.sync.DevMeasureUtil;
import app.band.BandFunctions;
import app.ble.notify.RxBus;
import ble.conn.ServiceInfo;
import app.util.AppHelper;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BleDataProcessor {

    public BandBleManager bleManager;
    /**
     * Day budget of the current phase. Steps makes needQueryDayCount + 1 requests; every other
     * phase makes exactly needQueryDayCount.
     */
    public int needQueryDayCount = 0;  //需要查询天数
    /**
     * Reset to -1 at each phase switch and incremented before use, so the first request of every
     * phase uses index 0, meaning offset 0.
     */
    public int index = -1;
    public int dataType = 1;//默认同步步数
    /**
     * new Handler() binds to the looper of the thread that builds this processor, so the timeouts
     * posted by onWriteResult run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * dataType value for the point where all phases are done; it is handled in the final branch of
     * requestNextData.
     */
    private final static int SYNC = -1;
    public String address = null;
    /**
     * Counts the timeouts of the watched command; reset by clearTimeout and after giving up.
     */
    public int retryCount = 0;
    /**
     * Allowed retries per request name, where the name is the command's hex string.
     */
    public SimpleArrayMap<String,Integer> retryCounts;
    /**
     * Last command armed by onWriteResult and the payload that checkWriteTimeout resends.
     */
    public ServiceInfo currentRequest = null;

    public BleDataProcessor(BandBleManager manager) {
        this.bleManager = manager;
        retryCounts = new SimpleArrayMap<>();
    }

    public void requestNextData() {
        index++;
        logDebug("debug===请求历史数据 dataType = " + dataType);
        if (dataType == 1) {//同步手环是否支持 默认同步步数
            logDebug("debug===步数" + index + ":" + needQueryDayCount);
            // The comparison here is inclusive, unlike the other phases. With needQueryDayCount 2,
            // it sends offsets 0, -1 and -2, and the call with index 3 closes the phase.
            if (BandFunctions.table.getIsSupportStep() && index <= needQueryDayCount) {
                logDebug("debug===继续请求步数数据===> " + index);
                byte[] command = PacketBuilder.sportHistoryPacket((-index));
                bleManager.writeCommand(command);
            } else {
                // The step-completion event is posted even when the band does not support steps.
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER", 0);
                logDebug("debug===步数请求完成了，开始计算睡眠的数据===>" + index);
                dataType = 2;
                index = -1;
                needQueryDayCount = HistoryCounter.getInstance().countDays();
                // Each phase switch recurses only while a sync runs; otherwise the processor waits
                // at index -1 of the new phase for the next call.
                if(bleManager.isSyncing) {
                    requestNextData();
                }
            }
        } else if (dataType == 2) {
            logDebug("debug===睡眠" + index + ":" + needQueryDayCount);

            // A band without sleep, or a needQueryDayCount of 0, goes straight to the else branch,
            // skipping sleep requests.
            if (BandFunctions.table.getIsSupportSleep() && index < needQueryDayCount) {
                logDebug("debug===继续请求睡眠数据===>" + index);
                byte[] command = PacketBuilder.sleepHistoryPacket((-index));
                bleManager.writeCommand(command);
            } else {
                RxBus.getInstance().post("BAND_GET_SLEEP_DATA_COMPLETE", 1);
                logDebug("debug===睡眠请求完成了，开始计算测量的数据" + index);
                dataType = 3;
                index = -1;
                DevMeasureUtil.getInstance().savePendingData();
                int tempDays = 3;
                //需要根据当前手环返回的数据和我们数据库中存储的心率日期来确定本地需要同步多少天的数据
                if (BandFunctions.table.getIsSupportHr()) {
                    int dayCount = 0;
                    HrDataTable lastHrData = DBHelper.getInstance().findHrDataLast();
                    if (lastHrData != null) {
                        Date today = new Date();
                        // The stored date is in seconds, so it is multiplied by 1000L to build a
                        // millisecond Date.
                        int daysBetween = AppHelper.daysBetween(today, new Date(lastHrData.getDate() * 1000L));
                        Logger.d("debug==两个心率日期相差多少天===>" + daysBetween);
                        dayCount = (daysBetween <= 3 ? daysBetween : tempDays);
                        dayCount = (dayCount == 0 ? 1 : dayCount);
                        Logger.d("debug==实际需要请求天数===>" + dayCount);
                        needQueryDayCount = dayCount;
                    } else {
                        needQueryDayCount = tempDays;
                    }
                } else if (BandFunctions.table.getIsSupportBlood()) {
                    BloodDataTable lastBloodData = DBHelper.getInstance().findBloodDataLast();
                    if (lastBloodData != null) {
                        Date today = new Date();
                        int daysBetween = AppHelper.daysBetween(today, new Date(lastBloodData.getDate() * 1000));
                        Logger.d("debug==两个血压日期相差多少天===>" + daysBetween);
                        daysBetween = (daysBetween <= 3 ? daysBetween : tempDays);
                        daysBetween = (daysBetween == 0 ? 1 : daysBetween);
                        Logger.d("debug==实际需要请求天数===>" + daysBetween);
                        needQueryDayCount = daysBetween;

                    } else {
                        //说明当前还没有测量数据，默认同步3天的数据
                        needQueryDayCount = tempDays;
                    }
                } else {
                    needQueryDayCount = 0;
                }
                if(bleManager.isSyncing) {
                    requestNextData();
                }
            }
        } else if (dataType == 3) {

             logDebug("debug===测量" + index + ":" + needQueryDayCount);

            // No support flag is checked here; whether requests are made depends only on the count
            // set when the sleep phase ended.
            if (index < needQueryDayCount) {
                logDebug("debug===继续请求测量数据===>" );
                byte[] command = PacketBuilder.measureHistoryPacket((-index));
                bleManager.writeCommand(command);
            } else {
                logDebug("debug===睡眠请求完成了，开始计算测量的数据" + index);

                dataType = 4;
                index = -1;
                DevMeasureUtil.getInstance().savePendingData();
                int tempDays = 3;
                //根据数据库中最后一次体温记录的日期确定需要同步的天数
                if (BandFunctions.table.getIsSupportTemperature()) {
                    TempDataTable lastTempData = DBHelper.getInstance().findTempDataLast();
                    if (lastTempData != null) {
                        Date lastDate = new Date(lastTempData.getDate() * 1000L);
                        Logger.d("debug===最后一次体温的记录日期是:" + new SimpleDateFormat("yyyy-MM-dd").format(lastDate));
                        int daysBetween = AppHelper.daysBetween(new Date(), lastDate);
                        daysBetween = (daysBetween >= 0 ? daysBetween : 0);
                        Logger.d("debug==两个日期相差多少天===>" + daysBetween);
                        daysBetween = (daysBetween <= 3 ? daysBetween : tempDays);
                        daysBetween = (daysBetween == 0 ? 1 : daysBetween);
                        needQueryDayCount = daysBetween;
                    } else {
                        needQueryDayCount = tempDays;
                    }
                } else {
                    needQueryDayCount = 0;
                }
                if(bleManager.isSyncing) {
                    requestNextData();
                }
            }
        }  else if (dataType==4) {
            logDebug("体温  index : "+index +"  needQueryDayCount :"+ needQueryDayCount);
            if (index < needQueryDayCount) {
                //请求体温-3表示三天前
                logDebug("debug===继续请求体温数据===>" );
                // Offset is the negated index: 0, then -1, -2 and so on.
                byte[] command = PacketBuilder.temperatureHistoryPacket(-index);
                bleManager.writeCommand(command);
            } else {
                logDebug("debug===体温请求完成了,没有要同步的数据了" + index);
                // With dataType set to SYNC, the recursive call goes to the final branch.
                dataType = SYNC;
                index = -1;
                if(bleManager.isSyncing) {
                    requestNextData();
                }
            }
        } else {
            // Reached after temperature completes; only SYNC posts the completion events and
            // clears isSyncing.
            if(dataType == SYNC) {
                logDebug("debug===数据同步完成了======|");
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER", 2);
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER",3);
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER",4);
                RxBus.getInstance().post("BAND_NOTIFY_DATA__INTEGER",13);
                // Clearing isSyncing here re-enables writeCommandIfIdle and stops onTimeout from
                // driving further requests.
                bleManager.isSyncing = false;
            }
        }
    }

    public void logDebug(String message) {
        Logger.d("BLE " + message);
    }

    /**
     * With one retry allowed, the first expiry makes retryCount 1; since 1 < 1 is false, the
     * command is resent. On the next expiry retryCount becomes 2; since 1 < 2, it gives up and
     * calls onTimeout.
     */
    public void checkWriteTimeout() {
        Logger.e("BleDataProcessor-onBeforeWriteData:  超时指令开始执行");
        //说明数据已经返回，可以不需要校验
        if(currentRequest == null){
            Logger.e("BleDataProcessor-onBeforeWriteData:  数据响应完成，去除超时指令");
            handler.removeCallbacksAndMessages(null);
            return;
        }

        retryCount++;
        // A name without an entry in retryCounts never reaches the give-up branch and is only
        // resent.
        if(retryCounts.containsKey(currentRequest.getName()) && retryCounts.get(currentRequest.getName()) < retryCount){
            Logger.e("BleDataProcessor-onBeforeWriteData:  已经超过尝试次数了！,超时");
            onTimeout();
            // Reset after giving up so the next command starts counting from zero.
            retryCount = 0;
        }else{
            Logger.e("BleDataProcessor-onBeforeWriteData:  超时-当前尝试次数"+retryCount);
            // hexToBytes turns the stored hex name back into the original command bytes.
            bleManager.writeCommand(AppHelper.hexToBytes(currentRequest.getName()));
        }
    }

    /**
     * Leaves currentRequest as it is; it only cancels the pending timeout and resets the counter.
     */
    public final void clearTimeout() {
        handler.removeCallbacksAndMessages(null);
        retryCount = 0;
    }

    private void onTimeout() {
        // Outside a sync, a command that has used up its retries is simply dropped.
        if (bleManager.isSyncing) {
            requestNextData();
        }
    }
}
