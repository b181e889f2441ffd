/*
 * Decodes each notification packet the connected device sends by branching on its first byte, then
 * stores the parsed values through the database, preferences and shared singletons, or posts them
 * as RxBus events. History sync is a state machine whose fields live on the manager's
 * app.ble.BleDataProcessor: 0x83 picks the data type and starts syncing, and the end markers of
 * 0x93, 0x95, 0x96 and 0x9A call requestNextData to move it on. After the switch, every packet of
 * two or more bytes clears the sync timeout except 0x96 and 0x9A. For those two, only the end
 * marker clears it. The class must also be a NpBleAbsConnManager.DataCallback, because
 * onDataReceived casts itself to that type to reach its manager.
 */
package app.ble.processor;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import app.band.BandFunctions;
import app.band.BandSettings;
import app.ble.BandBleManager;
import app.ble.command.PacketBuilder;
import app.ble.event.StepUtil;
import app.ble.history.HistoryCounter;
import app.ble.notify.RxBus;
import app.ble.profile.BleUuids;
import app.ble.sync.DevMeasureBean;
import app.ble.sync.DevMeasureUtil;
import app.events.EventDispatcher;
import app.util.AppHelper;
import app.util3.DeviceUtil;
import app.util3.SpUtils;

import ble.dial.DialInfoHolder;
import ble.exception.BleException;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.sdk.lib_hk.blemodule.bean.DevDialInfoBean;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.elvanor.sdk.lib_hk.npble.nopointer.ble.conn.NpBleAbsConnManager;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.utils.ParserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 数据通道数据处理类
 */
public abstract class BleDataProcessor implements DataReceivedCallback {
    /**
     * Values written to handler.dataType by the 0x83 branch to choose which history sync runs.
     * Steps take priority over sleep, and sleep over heart rate, oxygen and blood pressure.
     */
    private static final int KEY_REQUEST_HISTORY = 1;
    private static final int KEY_REQUEST_SLEEP = 2;
    private static final int KEY_REQUEST_HEARTRATE = 3;

    /**
     * Milliseconds the 0x83 branch sleeps after parsing the function table on this thread,
     * before it reads BandFunctions.table.
     */
    private static final int DELAY_TIME = 50;//数据间隔时间多少毫秒

    /**
     * Set only by the constructor and not read in this class.
     */
    public UUID serviceUuid;

    /**
     * 从设备上收到数据
     */
    @Override
    public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data bytes) {
        // 本回调是连接管理器的数据回调，数据交给所属的管理器处理
        NpBleAbsConnManager manager = ((NpBleAbsConnManager.DataCallback) this).getManager();
        // The cast throws ClassCastException if the manager is not a BandBleManager, so this
        // processor may only be attached to that manager type.
        BandBleManager bleManager = (BandBleManager) manager;
        bleManager.logDebug("接收到数据>>>: " + AppHelper.bytesToHex(bytes.getValue()));
        // Different class with the same simple name, held by the manager. It owns the sync state
        // this method reads and changes: timeout, index, dataType, needQueryDayCount and the last
        // multi-packet hex stored in address.
        app.ble.BleDataProcessor handler = bleManager.dataProcessor;

        // Every branch reads at least byte 1, so shorter or empty packets are dropped here. They
        // also skip the timeout clearing at the end of the method.
        if (bytes.getValue() == null || bytes.getValue().length < 2) {
            return;
        }

        // Decoded once up front; 0x82 uses it as the setting key and 0x94 uses it as the battery
        // level.
        int dataKeyInt = AppHelper.bytesToInt(bytes.getValue()[1]);            //第二字节是数据类型子判断

        // Masking with 0xFF makes the byte unsigned, so case labels such as 0x9A can match. A raw
        // signed byte would be negative.
        switch (bytes.getValue()[0] & 0xFF) {                        //第一字节是功能分类判断
            case 0x85:
                // Acknowledgement packet with no payload. It only stops the sync timeout.
                handler.clearTimeout();
                break;
            case 0x9A: {                                      //体温历史数据
                if (bytes.getValue().length < 3) {
                    break;
                }
                // Bytes 1-2 equal to 0xFFFF mark the end of temperature history. Any other value
                // means the packet holds records.
                if (AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]) != 0xFFFF) {
                    DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                    //每包三条记录，每条6字节：4字节时间 + 2字节体温
                    int record = 0;
                    // Records start at byte 1, so they overlap the marker bytes. A 19-byte packet
                    // gives offsets 1, 7 and 13 (13 + 6 = 19), so three records. A 13-byte packet
                    // gives two.
                    int offset = 1;
                    while (record < 3 && offset + 6 <= bytes.getValue().length) {
                        long time = AppHelper.bytesToInt(bytes.getValue()[offset], bytes.getValue()[offset + 1], bytes.getValue()[offset + 2], bytes.getValue()[offset + 3]);
                        // A zero timestamp marks an empty record slot, so it is skipped. The raw
                        // temperature is in tenths of a degree: 365 becomes 36.5.
                        if (time != 0L) {
                            measureUtil.saveTempDataAsync(time, AppHelper.bytesToInt(bytes.getValue()[offset + 4], bytes.getValue()[offset + 5]) / 10.0F, true);
                        }
                        record++;
                        offset += 6;
                    }
                    // Data packets leave the timeout running, and 0x9A is also excluded from the
                    // final clear. Only the end marker below clears it.
                    break;
                }
                handler.clearTimeout();
                if (handler.bleManager.isSyncing) {
                    handler.requestNextData();
                }
                break;
            }
            case 0x9F: {         //版本信息通知
                // The layout needs 11 bytes of release time plus 2 version bytes after the command
                // byte, so 14 bytes in all.
                if (bytes.getValue().length < 14) {
                    break;
                }
                String releaseTime;
                String name;
                byte[] newDeviceId = new byte[11];
                System.arraycopy(bytes.getValue(), 1, newDeviceId, 0, 11);
                // The 11 bytes are decoded with the platform default charset.
                releaseTime = new String(newDeviceId);

                BandSettings.INSTANCE.setFirmwareReleaseTime(releaseTime);

                byte[] version = new byte[2];
                System.arraycopy(bytes.getValue(), 12, version, 0, 2);
                // The two bytes become major and minor. For example 0x01, 0x05 becomes "1.5".
                name = AppHelper.bytesToInt(version[0]) + "." + AppHelper.bytesToInt(version[1]);

                BandSettings.INSTANCE.setFirmwareVersionName(name);

                Logger.e("DevDataResolveUtils-getDeviceInfo: versionName:" + name + "; release time :" + releaseTime);
                break;
            }
            case 0xA2://拍照
                handler.logDebug("拍照指令>>>");
                // Byte 1 is forwarded unchanged as the photo event value.
                RxBus.getInstance().post("BAND_TAKE_PHOTO_INTEGER", AppHelper.bytesToInt(bytes.getValue()[1]));
                break;
            case 0xB3: {//计步更新
                StepUtil stepUtil = StepUtil.instance;
                // Observable.just evaluates its argument at once, so the database lookup for
                // today's steps runs on this callback thread. Only the map step runs on the io
                // scheduler. The result is delivered to StepUtil.onStepSaved on the main thread,
                // and errors go to logStepError.
                Observable.just(stepUtil.dbHelper.getStepDataByDate(DeviceUtil.getDeviceId(), new Date())) //获取今天的步数数据
                        .subscribeOn(Schedulers.io())
                        .map(stepDataTable -> stepUtil.updateTodayStepInfo(bytes.getValue(), (StepDataTable) stepDataTable))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(StepUtil::onStepSaved, StepUtil::logStepError);
                break;
            }
            case 0xEE:
                // Only a packet of exactly four 0xEE bytes is logged. Anything else under 0xEE is
                // ignored apart from the final timeout clear.
                if (AppHelper.bytesToHex(bytes.getValue()).equalsIgnoreCase("EEEEEEEE")) {
                    handler.logDebug("数据响应错误了，不知道是个什么鬼情况");
                }
                break;
            case 0xF5: {
                BandBleManager syncManager = handler.bleManager;
                // The reply is written only when its first byte decodes to 1 and no sync is
                // running.
                byte[] reply = PacketBuilder.timePacket();
                // The connection check comes first, so no reply is attempted on a dropped link.
                if (!syncManager.connected) {
                    syncManager.logDebug(">不在连接状态，不响应");
                    break;
                }
                if (!syncManager.isSyncing && AppHelper.bytesToInt(reply[0]) == 1) {
                    // A failed write is only printed. No retry is made, and the device gets no
                    // reply.
                    try {
                        syncManager.writeData(BleUuids.serviceUuid, BleUuids.writeUuid, reply);
                    } catch (BleException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 0x82:                                        //设置结果返回
                if (bytes.getValue().length < 3) {
                    break;
                }
                // Byte 2 is the status and byte 1 (dataKeyInt) says which setting it refers to.
                // Any non-zero status counts as a failure, whatever the key.
                if (AppHelper.bytesToInt(bytes.getValue()[2]) != 0) {
                    handler.logDebug(dataKeyInt + " : 设置失败 ERROR .");
                    handler.logDebug(dataKeyInt + " : 设置失败 ERROR .");
                    handler.logDebug(dataKeyInt + " : 设置失败 ERROR .");
                    // Failures for every key post 1 on this event. The 0xE2 key-2 branch posts 0
                    // on the same event when settings are read back.
                    RxBus.getInstance().post("BAND_RESP_NOTIFICATION_SCREEN_HR__INT", 1);
                    break;
                }
                if (dataKeyInt == 1) {
                    handler.logDebug("身高年龄体重步数...成功了");
                } else if (dataKeyInt == 2) {
                    handler.logDebug("通知开关,抬腕亮屏成功");
                } else if (dataKeyInt == 3) {
                    handler.logDebug("闹钟设置成功");
                } else if (dataKeyInt == 4) {
                    handler.logDebug("喝水或者久坐提醒同步成功了");
                    // Byte 2 is always 0 here, because non-zero statuses broke out above. So keys
                    // 4 and 5 always post 0.
                    RxBus.getInstance().post("BAND_SET_LONGSIT_NOTREMIND_DRINK", AppHelper.bytesToInt(bytes.getValue()[2]));
                } else if (dataKeyInt == 5) {
                    handler.logDebug("表盘序号设置成功");
                    RxBus.getInstance().post("BAND_SET_DEVICE_DIAL", AppHelper.bytesToInt(bytes.getValue()[2]));
                }
                break;
            // Keys other than 1-5 with a zero status do nothing beyond the final timeout clear.
            case 0x83: {                                        //功能配置
                //读取配置获取配置表FunctionTable
                AppHelper.parseDevFunctionTable(bytes.getValue(), DBHelper.getInstance().getBandFunctionTable(AppHelper.getBandMacAddress()));
                try {
                    // The sleep blocks the BLE callback thread for DELAY_TIME. If interrupted, the
                    // stack trace is printed and processing goes on.
                    Thread.sleep(DELAY_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BandFunctionTable functionTable = BandFunctions.table;
                handler.logDebug("先罗列一下设备功能列表:" + functionTable.toString());

                if (functionTable.getIsSupportStep()) {
                    //根据最后一次步数记录计算需要请求的天数，最多3天
                    int queryDays = 3;
                    StepDataTable lastStep = DBHelper.getInstance().findStepDataLast();
                    if (lastStep != null) {
                        // Stored step dates are in seconds, so they are multiplied by 1000 for
                        // Date.
                        Date date = new Date(lastStep.getDate() * 1000L);
                        Logger.d("debug===最后一次步数的记录日期是:" + new SimpleDateFormat("yyyy-MM-dd").format(date));
                        int days = AppHelper.daysBetween(new Date(), date);
                        Logger.d("debug==两个日期相差多少天===>" + days);
                        // Example: a last record 2 days old requests 2 days, and one 5 days old
                        // keeps 3. A record from today gives 0, which is raised to 1 below so at
                        // least one day is fetched.
                        if (days <= 3) {
                            queryDays = days;
                        }
                        if (queryDays == 0) {
                            queryDays = 1;
                        }
                        Logger.d("debug==实际需要请求天数===>" + queryDays);
                    }
                    handler.needQueryDayCount = queryDays;
                    handler.dataType = KEY_REQUEST_HISTORY;
                } else if (functionTable.getIsSupportSleep()) {
                    // For sleep, the day count comes from HistoryCounter rather than the step
                    // database.
                    handler.needQueryDayCount = HistoryCounter.instance.countDays();
                    handler.dataType = KEY_REQUEST_SLEEP;
                } else if (functionTable.getIsSupportHr() || functionTable.getIsSupportOx() || functionTable.getIsSupportBlood()) {
                    // The heart-rate branch leaves needQueryDayCount as it was. If no feature is
                    // supported at all, dataType is not changed either, yet syncing still starts
                    // below.
                    handler.dataType = KEY_REQUEST_HEARTRATE;
                }
                // The index restarts at -1 before the first request. 0x95 passes -index to
                // parseHistory as the day offset. The sync runs until requestNextData reaches SYNC.
                handler.bleManager.isSyncing = true;
                handler.index = -1;
                handler.requestNextData();

                break;
            }
            case 0xD1:                                        //找设备返回指令
                // Any 0xD1 packet posts 1, whatever its payload.
                RxBus.getInstance().post("BAND_FIND_DEVICE_INTEGER", 1);
                break;
            case 0xD2:                                        //拍照退出应用
                // The event fires only when byte 1 is 0, so the posted value is always 0.
                if (AppHelper.bytesToInt(bytes.getValue()[1]) == 0) {
                    RxBus.getInstance().post("BAND_TAKE_PHOTO_EXIT_INTEGER", AppHelper.bytesToInt(bytes.getValue()[1]));
                }
                break;
            case 0xE6:
                if (bytes.getValue().length < 7) {
                    break;
                }
                // Diagnostic only: byte 4 and a two-byte count from bytes 5-6 are logged, and no
                // state changes.
                Logger.e("BleDataProcessor-onDataReceive: " + AppHelper.bytesToInt(bytes.getValue()[4]));
                Logger.e("BleDataProcessor-onDataReceive: cnt " + AppHelper.bytesToInt(bytes.getValue()[5], bytes.getValue()[6]));
                break;
            case 0xE7: {                                      //表盘信息
                DialInfoHolder dialInfoHolder = DialInfoHolder.instance;
                DevDialInfoBean bean;
                // Layout: width in bytes 1-2, height in 3-4, number and pointer dial flags in 5
                // and 6, image type in 7, custom background flag in 8, current dial type in 9.
                if (bytes.getValue().length >= 10) {
                    bean = new DevDialInfoBean();
                    bean.setWidth(AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]));
                    bean.setHeight(AppHelper.bytesToInt(bytes.getValue()[3], bytes.getValue()[4]));
                    bean.setSupportNumberDial(AppHelper.bytesToInt(bytes.getValue()[5]) == 1);
                    bean.setSupportPointDial(AppHelper.bytesToInt(bytes.getValue()[6]) == 1);
                    bean.setImageType(AppHelper.bytesToInt(bytes.getValue()[7]));
                    bean.setHadCustomBg(AppHelper.bytesToInt(bytes.getValue()[8]) == 1);
                    bean.setCurDialType(AppHelper.bytesToInt(bytes.getValue()[9]));
                } else {
                    // A short packet clears the stored dial info. The listener then gets null, so
                    // listeners must handle a null bean.
                    bean = null;
                }
                dialInfoHolder.dialInfo = bean;
                DialInfoHolder.DialInfoListener listener = dialInfoHolder.listener;
                if (listener != null) {
                    listener.onDialInfo(bean);
                }
                break;
            }
            case 0x93: {                                       //多包指令
                String bytesToHex = AppHelper.bytesToHex(bytes.getValue());
                handler.logDebug("遇到多包指令了:" + bytesToHex);

                // Only a packet identical to the previous 0x93 is skipped. Hex comparison is
                // case-insensitive, so equal bytes always match.
                if (bytesToHex.equalsIgnoreCase(handler.address)) break;//如果当前数据一样，不处理。

                handler.logDebug("正常数据处理逻辑");

                // The dedup key is stored before the length check. A short packet still replaces
                // it, even though it is not processed.
                handler.address = AppHelper.bytesToHex(bytes.getValue());

                if (bytes.getValue().length < 5) {
                    break;
                }
                byte value = bytes.getValue()[4];
                // Byte 4 equal to 0xFF marks the last packet of the step batch. Earlier packets
                // are only recorded for dedup and not passed on.
                if ((value & 0xff) == 0xFF) {
                    StepUtil.instance.receiveData(bytes.getValue());

                    if (handler.bleManager.isSyncing) {
                        handler.requestNextData();
                    }
                }
                break;
            }
            case 0x94: {                                       // battery level
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                // Byte 1 is the battery level. It is cached in lastValue so late subscribers can
                // read it, then passed synchronously to each listener on this callback thread.
                dispatcher.lastValue = dataKeyInt;
                for (EventDispatcher.IntListener listener : dispatcher.listeners) {
                    listener.onValueChanged(dataKeyInt);         // the Device tab shows it
                }
                break;
            }
            case 0x95://历史的数据
                try {
                    // The day offset is -index, so index 2 gives offset -2. Every 0x95 packet is
                    // parsed, the end-marker packet included. A ParseException is printed and does
                    // not stop the sync step below.
                    HistoryCounter.instance.parseHistory(bytes.getValue(), -handler.index);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                //-1的情况表示数据同步结束了
                if (bytes.getValue().length >= 3 && AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]) == 0xFFFF && handler.bleManager.isSyncing) {
                    handler.requestNextData();
                }

                break;
            case 0x96: {//历史检测数据，每包两条
                if (bytes.getValue().length < 3) {
                    break;
                }
                // The end marker clears the timeout here because 0x96 is excluded from the final
                // clear.
                if (AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]) == 0xFFFF) {
                    handler.clearTimeout();
                    if (handler.bleManager.isSyncing) {
                        handler.requestNextData();
                    }
                    break;
                }
                // Two 8-byte records follow the marker bytes, at offsets 3-10 and 11-18. Each has
                // a 4-byte time, then heart rate, systolic, diastolic and oxygen bytes, so 19
                // bytes are needed.
                if (bytes.getValue().length < 19) {
                    break;
                }
                DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                DevMeasureBean first = new DevMeasureBean();
                first.dateTime = AppHelper.bytesToInt(bytes.getValue()[3], bytes.getValue()[4], bytes.getValue()[5], bytes.getValue()[6]);
                first.heartRate = AppHelper.bytesToInt(bytes.getValue()[7]);
                first.bpHigh = AppHelper.bytesToInt(bytes.getValue()[8]);
                first.bpLow = AppHelper.bytesToInt(bytes.getValue()[9]);
                first.oxygen = AppHelper.bytesToInt(bytes.getValue()[10]);
                Logger.d("第一个历史检测数据:" + first.toString());
                measureUtil.saveMeasure(first);
                DevMeasureBean second = new DevMeasureBean();
                second.dateTime = AppHelper.bytesToInt(bytes.getValue()[11], bytes.getValue()[12], bytes.getValue()[13], bytes.getValue()[14]);
                second.heartRate = AppHelper.bytesToInt(bytes.getValue()[15]);
                second.bpHigh = AppHelper.bytesToInt(bytes.getValue()[16]);
                second.bpLow = AppHelper.bytesToInt(bytes.getValue()[17]);
                second.oxygen = AppHelper.bytesToInt(bytes.getValue()[18]);
                Logger.d("第二个历史检测数据:" + second.toString());
                measureUtil.saveMeasure(second);
                break;
            }
            case 0x97: {//实时心率
                DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                Logger.d("DevMeasureUtil receiveShowData = " + ParserUtils.parse(bytes.getValue()));
                // Byte 1 is the live heart rate. A zero reading posts nothing.
                byte heartRate = bytes.getValue()[1];
                // The timestamp is the phone's current time in whole seconds, not a device time.
                // The same instant is turned back into milliseconds for the formatted string.
                long time = System.currentTimeMillis() / 1000L;
                String dateTimeStr = measureUtil.dateFormat.format(Long.valueOf(1000L * time));
                if (heartRate != 0) {
                    HrDataTable hrDataTable = new HrDataTable();
                    hrDataTable.setNumber(String.valueOf(AppHelper.bytesToInt(heartRate)));
                    hrDataTable.setDate(time);
                    hrDataTable.setIsSync(false);
                    hrDataTable.setUid(DevMeasureUtil.uid);
                    hrDataTable.setDateTimeStr(dateTimeStr);
                    // The record is only posted, marked unsynced. Nothing in this branch writes it
                    // to the database.
                    RxBus.getInstance().post("BAND_NOTIFY_DATA__HR_DATA_TABLE", hrDataTable);
                }
                break;
            }
            case 0xE0: {//开始多功能检测如心率、血压、血氧测量状态
                DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                // 0 means stopped and 1 means started. 3 carries the result in byte 2, where only
                // 0 or 1 leads to a post. 238 posts a stop event without calling savePendingData.
                // Any other state is ignored.
                int state = AppHelper.bytesToInt(bytes.getValue()[1]);
                // Example: state 3 with byte 2 = 0 saves the pending data and posts the stop
                // event. The value posted is always the state (3), not the result byte.
                Logger.e("DevMeasureUtil-getMeasureState: " + state);
                String event = "BAND_RESP_MEASURE_STOP__INT";
                if (state == 0) {
                    // The stop event is also posted for state 0 after savePendingData runs.
                    measureUtil.savePendingData();
                } else if (state == 1) {
                    event = "BAND_RESP_MEASURE_START__INT";
                } else if (state == 3) {
                    if (bytes.getValue().length < 3) {
                        break;
                    }
                    int result = AppHelper.bytesToInt(bytes.getValue()[2]);
                    if (result == 0) {
                        measureUtil.savePendingData();
                    } else if (result == 1) {
                        event = "BAND_RESP_MEASURE_START__INT";
                    } else {
                        break;
                    }
                } else if (state != 238) {
                    break;
                }
                // The start and stop events carry the state code, so subscribers can tell a plain
                // stop (0) from a result stop (3) or a 238 stop.
                RxBus.getInstance().post(event, state);
                break;
            }
            case 0xE1:
                // Replaces any earlier pending packet. Only the newest 0xE1 payload is kept for
                // savePendingData.
                DevMeasureUtil.getInstance().pendingBytes = bytes.getValue();
                break;
            case 0xE2:                                        //读取设备设置
                if (AppHelper.bytesToInt(bytes.getValue()[0]) == 0xE2) {
                    switch (AppHelper.bytesToInt(bytes.getValue()[1])) {
                        // Bytes 2-16 are 15 per-app notification switches, where 1 means on. Bytes
                        // 17-19 are bright screen, timed heart rate switch and its interval, so 20
                        // bytes are required.
                        case 2:
                            if (bytes.getValue().length < 20) {
                                break;
                            }
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_skype", AppHelper.bytesToInt(bytes.getValue()[2]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_line", AppHelper.bytesToInt(bytes.getValue()[3]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_call", AppHelper.bytesToInt(bytes.getValue()[4]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_sms", AppHelper.bytesToInt(bytes.getValue()[5]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_wechat", AppHelper.bytesToInt(bytes.getValue()[6]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_qq", AppHelper.bytesToInt(bytes.getValue()[7]) == 1);

                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_kakaotalk", AppHelper.bytesToInt(bytes.getValue()[8]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_facebook", AppHelper.bytesToInt(bytes.getValue()[9]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_twitter", AppHelper.bytesToInt(bytes.getValue()[10]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_whatsapp", AppHelper.bytesToInt(bytes.getValue()[11]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_linkedin", AppHelper.bytesToInt(bytes.getValue()[12]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_viber", AppHelper.bytesToInt(bytes.getValue()[13]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_instagram", AppHelper.bytesToInt(bytes.getValue()[14]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_messenger", AppHelper.bytesToInt(bytes.getValue()[15]) == 1);
                            SpUtils.putBoolean(BaseApplication.Companion.getContext(), "notification_switch_others", AppHelper.bytesToInt(bytes.getValue()[16]) == 1);

                            BandSettings.INSTANCE.setBrightScreen(AppHelper.bytesToInt(bytes.getValue()[17]) == 1);
                            BandSettings.INSTANCE.setHeartTimingSwitch(AppHelper.bytesToInt(bytes.getValue()[18]) == 1);
                            BandSettings.INSTANCE.setHeartTimingInterval(AppHelper.bytesToInt(bytes.getValue()[19]));

                            // Posts 0 on the event that an 0x82 failure posts 1 on, so subscribers
                            // can tell a successful read from a failed setting.
                            RxBus.getInstance().post("BAND_RESP_NOTIFICATION_SCREEN_HR__INT", 0);
                            break;
                        case 3:
                            //闹钟
                            Observable.just(1)//获取数据库闹钟
                                    .subscribeOn(Schedulers.io())
                                    .map(AppHelper::getAlarmList2)
                                    .take(3)
                                    .subscribe(alarmList -> AppHelper.parseAlarms(bytes.getValue(), (List) alarmList), AppHelper::logReadError);
                            break;
                        case 4: {
                            //长坐不动与喝水
                            if (bytes.getValue().length < 19) {
                                break;
                            }
                            LongSitNotRemindDrinkEntity longSitNotRemindDrinkEntity = new LongSitNotRemindDrinkEntity();
                            longSitNotRemindDrinkEntity.setBoolEnableLongSit(AppHelper.bytesToInt(bytes.getValue()[2]) == 1);
                            longSitNotRemindDrinkEntity.setIntLongSitDuration(AppHelper.bytesToInt(bytes.getValue()[3]));
                            longSitNotRemindDrinkEntity.setIntLongSitStartHour(AppHelper.bytesToInt(bytes.getValue()[4]));
                            longSitNotRemindDrinkEntity.setIntLongSitStartMinute(AppHelper.bytesToInt(bytes.getValue()[5]));
                            longSitNotRemindDrinkEntity.setIntLongSitEndHour(AppHelper.bytesToInt(bytes.getValue()[6]));
                            longSitNotRemindDrinkEntity.setIntLongSitEndMinute(AppHelper.bytesToInt(bytes.getValue()[7]));
                            longSitNotRemindDrinkEntity.setBoolEnableNotRemind(AppHelper.bytesToInt(bytes.getValue()[8]) == 1);
                            longSitNotRemindDrinkEntity.setIntNotRemindStartHour(AppHelper.bytesToInt(bytes.getValue()[9]));
                            longSitNotRemindDrinkEntity.setIntNotRemindStartMinute(AppHelper.bytesToInt(bytes.getValue()[10]));
                            longSitNotRemindDrinkEntity.setIntNotRemindEndHour(AppHelper.bytesToInt(bytes.getValue()[11]));
                            longSitNotRemindDrinkEntity.setIntNotRemindEndMinute(AppHelper.bytesToInt(bytes.getValue()[12]));
                            longSitNotRemindDrinkEntity.setBoolEnableDrink(AppHelper.bytesToInt(bytes.getValue()[13]) == 1);
                            longSitNotRemindDrinkEntity.setIntDrinkDuration(AppHelper.bytesToInt(bytes.getValue()[14]));
                            longSitNotRemindDrinkEntity.setIntDrinkStartHour(AppHelper.bytesToInt(bytes.getValue()[15]));
                            longSitNotRemindDrinkEntity.setIntDrinkStartMinute(AppHelper.bytesToInt(bytes.getValue()[16]));
                            longSitNotRemindDrinkEntity.setIntDrinkEndHour(AppHelper.bytesToInt(bytes.getValue()[17]));
                            longSitNotRemindDrinkEntity.setIntDrinkEndMinute(AppHelper.bytesToInt(bytes.getValue()[18]));
                            // The whole entity is saved under one preference key. It replaces the
                            // earlier object rather than merging with it.
                            SpUtils.putObject(BaseApplication.Companion.getContext(), "cfg_not_disturb_drink_long_sit", longSitNotRemindDrinkEntity);

                            RxBus.getInstance().post("BAND_GET_LONGSIT_NOTREMIND_DRINK", 1);
                            break;
                        }
                        case 5: {
                            //表盘
                            if (bytes.getValue().length < 3) {
                                break;
                            }
                            // The stored entity is loaded and only its dial index is changed, so
                            // other saved fields survive. If none is stored, a new entity is
                            // created.
                            DeviceOtherInfoEntity deviceOtherInfoEntity = (DeviceOtherInfoEntity) SpUtils.getObject(BaseApplication.Companion.getContext(), "cfg_device_other_info");
                            if (deviceOtherInfoEntity == null) {
                                deviceOtherInfoEntity = new DeviceOtherInfoEntity();
                            }
                            deviceOtherInfoEntity.setLastSelectDialIndex(AppHelper.bytesToInt(bytes.getValue()[2]));//获得表盘序号

                            SpUtils.putObject(BaseApplication.Companion.getContext(), "cfg_device_other_info", deviceOtherInfoEntity);

                            RxBus.getInstance().post("BAND_GET_DEVICE_DIAL", 1);
                            break;
                        }
                    }
                }
                break;
            case 0xE9://表盘样式
                // Byte 1 is forwarded unchanged as the dial style event value.
                RxBus.getInstance().post("BAND_SET_DIAL_STYLE_INTEGER", AppHelper.bytesToInt(bytes.getValue()[1]));
                break;
            case 0xEA: {//体温测量状态
                DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                if (bytes.getValue().length < 3) {
                    Logger.w("DevMeasureUtil-getTempMeasureState: 体温状态返回数据错误");
                    break;
                }
                String event = "BAND_RESP_MEASURE_STOP__INT";
                // Byte 2 must be 1 for any state change. Then byte 1 = 1 posts start, and any
                // other byte 1 saves the last temperature if it is non-zero. Otherwise stop is
                // posted with nothing saved.
                if (AppHelper.bytesToInt(bytes.getValue()[2]) == 1) {
                    if (AppHelper.bytesToInt(bytes.getValue()[1]) == 1) {
                        event = "BAND_RESP_MEASURE_START__INT";
                    } else if (measureUtil.lastValue != 0.0F) {
                        // Saved with the phone's current time in seconds. lastValue is then zeroed
                        // so a second stop packet cannot save the same reading twice.
                        measureUtil.saveTempDataAsync(System.currentTimeMillis() / 1000L, measureUtil.lastValue, false);
                        measureUtil.lastValue = 0.0F;
                    }
                }
                // The value 5 is posted instead of a state code, for both start and stop.
                RxBus.getInstance().post(event, 5);
                break;
            }
            case 0xEB: {//体温
                DevMeasureUtil measureUtil = DevMeasureUtil.getInstance();
                // Bytes 1-2 hold the temperature in tenths. A raw 372 becomes 37.2, and a raw 0
                // posts nothing.
                if (bytes.getValue().length >= 3 && AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]) != 0) {
                    float temperature = AppHelper.bytesToInt(bytes.getValue()[1], bytes.getValue()[2]) / 10.0F;
                    if (temperature != 0.0F) {
                        // Cached here so the stop branch of 0xEA can save the final reading.
                        measureUtil.lastValue = temperature;
                    }
                    RxBus.getInstance().post("BAND_RESP_MEASURE_TEMPERATURE__INT", temperature);
                }
                break;
            }
        }

        int command = AppHelper.bytesToInt(bytes.getValue()[0]);
        // Every other command, including unknown ones, counts as a reply and stops the sync
        // timeout. History packets 0x96 and 0x9A are skipped so their data packets keep it running
        // until the end marker.
        if (command != 0x96 && command != 0x9A) {
            //所有非历史记录的数据同步，如果收到回应则代表同步正确，则取消sync超时任务
            bleManager.dataProcessor.clearTimeout();
        }
    }

    /**
     * Stores the UUID only. The callback needs no more setup, because it reaches the manager by
     * casting itself on each packet.
     */
    public BleDataProcessor(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
    }
}
