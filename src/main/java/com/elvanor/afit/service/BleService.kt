/*
 * Runs the phone side of the band link as an Android service. It registers itself on the shared
 * BandBleManager for connection-state and scan callbacks, and reconnects to the stored device on
 * start. Each command call from BaseService becomes a packet from PacketBuilder written through
 * the manager. Connection changes and scan results are republished on RxBus under fixed keys.
 * onCreate must run first because it sets npBleManager, which the other methods use. Message
 * reminders are held back while the manager reports syncing or needReconnect; syncContacts raises
 * needReconnect when it starts a contact transfer.
 */
package com.elvanor.afit.service

import android.content.Intent
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.db.Alarm
import com.elvanor.afit.db.DBHelper
import com.elvanor.basic.BandContacts
import com.elvanor.basic.BandUserInfo
import com.elvanor.basic.IContactsTransportCallback
import com.elvanor.basic.WeatherBean
import com.elvanor.hkfit.R
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity
import com.elvanor.sdk.lib_hk.blemodule.bean.MeasureType
import app.util.AppHelper
import app.util3.DeviceUtil
import app.ble.BandBleManager
import app.ble.BleManagerHolder
import app.ble.command.ContactsTransfer
import app.ble.command.PacketBuilder
import app.ble.notify.RxBus
import app.ble.profile.BleManager2
import app.ble.profile.BleUuids
import app.common.ConnectState
import app.weather.BaseService
import ble.conn.ConnState
import ble.conn.StateListener
import ble.debug.DebugLog
import ble.scan.ScanListener
import ble.exception.BleException
import com.band.sdk.ble.scan.device.bean.BleDevice
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class BleService:BaseService(),StateListener,ScanListener<BleDevice>{

    /**
     * Singleton manager assigned in onCreate; because it is lateinit, reading it before onCreate
     * has run throws.
     */
    lateinit var npBleManager: BandBleManager

    /**
     * Plain status check that gives the user no feedback, unlike isDeviceConnected.
     */
    override fun isConnected(): Boolean {
        return npBleManager.connected
    }

    /**
     * Gate for user-triggered actions: it returns true only when the band is linked and not
     * syncing. Otherwise it shows a toast naming the reason and returns false. The link is checked
     * first, so a disconnected band gets the not-connected message even while syncing.
     */
    override fun isDeviceConnected(): Boolean {
        if (!npBleManager.connected) {
            npBleManager.logDebug(">不在连接状态，不响应")
            AppHelper.showToastResource(R.string.not_connected)
            return false
        }
        if (npBleManager.isSyncing) {
            AppHelper.showToastResource(R.string.current_is_sync_data)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onStartCommand so the singleton manager stops calling
        // back into a destroyed service, then drops the link.
        if (npBleManager.stateListeners.contains(this)) {
            npBleManager.stateListeners.remove(this)
        }
        if (npBleManager.scanner.listeners.contains(this)) {
            npBleManager.scanner.listeners.remove(this)
        }
        npBleManager.disconnectDevice()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The base start toggles the notification listener and starts the guard and weather services.
        super.onStartCommand(intent, flags, startId)
        // Publishes this instance so NotificationListener can reach setRemind through
        // BaseApplication.baseBand.
        BaseApplication.baseBand = this

        npBleManager.run {
            // onStartCommand runs on every start request and again after a sticky restart, so the
            // contains checks keep each listener registered only once.
            if (!stateListeners.contains(this@BleService)) {
                stateListeners.add(this@BleService)
            }
            scanner.logListener = BleManager2.instance
            if (!scanner.listeners.contains(this@BleService)) {
                scanner.listeners.add(this@BleService)
            }
        }

        // The device lookup reads the database on the io scheduler and hands the result back on
        // the main thread. A connect is attempted only when AppHelper.isValidString accepts the
        // device's mac.
        Observable.just(DeviceUtil.getDeviceId())
                .observeOn(Schedulers.io())
                .map(BleDeviceLoader)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BleDevice> {
                    it?.let {
                        if(AppHelper.isValidString(it.mac)) {
                            connectBleDevice(it.mac)
                        }
                    }
                })
        // START_STICKY asks Android to recreate the service after it is killed, which runs this
        // reconnect path again with a null intent.
        return START_STICKY
    }

    /**
     * Maps a device id to the stored BleDevice. As an RxJava map function it may not return null,
     * hence the fallback device.
     */
    private object BleDeviceLoader:Function<String,BleDevice>{
        override fun apply(t: String): BleDevice {
            // a placeholder device stands in when none is stored
            return DBHelper.getInstance().readBleDevice(t)?: BleDevice("","null")
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("HK Service onCreate")
        // Must come before any use of npBleManager; Android calls onCreate before onStartCommand
        // and onDestroy.
        npBleManager = BandBleManager.getInstance()
    }

    override fun addConnectorListener() {
    }

    override fun addSimplePerformerListenerLis() {
    }

    override fun answerCall(measurement: Int) {
        npBleManager.writeCommand(PacketBuilder.callAnswerPacket())
    }

    /**
     * Translates ConnState values into ConnectState events posted under one RxBus key. SEARCH_ING,
     * null and any unlisted state are only logged.
     */
    override fun onStateChanged(state: ConnState?) {
        when(state){
            ConnState.SEARCH_ING->{
                Logger.d("registerConnCallback -->SEARCH_ING")
            }
            ConnState.CONNFAILURE->{
                Logger.d("registerConnCallback -->CONNFAILURE")
                RxBus.getInstance().post("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS",ConnectState.ConnectFailed)
            }
            ConnState.CONNECTING->{
                Logger.d("BleService--onConnState-->CONNECTING")
                RxBus.getInstance().post("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS",ConnectState.Connecting)
            }
            ConnState.CONNECTED->{
                Logger.d("registerConnCallback -->CONNECTED")
                RxBus.getInstance().post("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS",ConnectState.Connected)
            }
            ConnState.HANDDISCONN->{
                Logger.d("registerConnCallback -->HANDDISCONN")
                RxBus.getInstance().post("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS",ConnectState.HandDisconnected)
            }
            else->{
                Logger.d("registerConnCallback -->ELSE")
            }
        }
    }

    override fun onError(errorCode: Int) {

    }

    /**
     * Forwards each non-null scan hit on RxBus; a null result is dropped.
     */
    override fun onResult(task: BleDevice?) {
        task?.let {
            Logger.d("BleService--onScan : ${it.mac}")
            RxBus.getInstance().post("BAND_SCAN__BLE_DEVICE",task)
        }
    }

    override fun cameraControl(open: Boolean) {
        npBleManager.writeCommand(PacketBuilder.setDisplayModePacket(open))
    }

    override fun closeCall() {
    }

    /**
     * Codes 1, 2 and 3 stop the HR, BLOOD and OX measurements, and 5 sends the heart-rate setting
     * packet with false instead. Any other code sends nothing.
     */
    override fun closeMeasurement(measurement: Int) {
        when (measurement) {
            1 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.HR, false))
            2 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.BLOOD, false))
            3 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.OX, false))
            5 -> npBleManager.writeCommand(PacketBuilder.setHeartRatePacket(false))
        }
    }

    override fun closePhoto() {
    }

    override fun connectBleDevice(mac: String) {
        npBleManager.connect(mac)
    }

    override fun endSleepTag() {
    }

    override fun factorySetting() {
        npBleManager.writeCommand(PacketBuilder.pingPacket())
    }

    override fun findDevice() {
        npBleManager.writeCommand(PacketBuilder.flagPacket(true))
    }

    override fun getAlarmData() {
        npBleManager.writeCommand(PacketBuilder.readAlarmsPacket())
    }

    override fun getDeviceShowData() {
        npBleManager.writeCommand(PacketBuilder.syncStartPacket())
    }

    override fun getDialInfo() {
        npBleManager.writeCommand(PacketBuilder.readDialPacket())
    }

    override fun getRemindInfo() {
        npBleManager.writeCommand(PacketBuilder.readSedentaryPacket())
    }

    override fun inputDfu() {
    }

    /**
     * Uses the same codes as closeMeasurement with true. For example, openMeasurement(2) writes
     * measurePacket(MeasureType.BLOOD, true).
     */
    override fun openMeasurement(measurement: Int) {
        when (measurement) {
            1 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.HR, true))
            2 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.BLOOD, true))
            3 -> npBleManager.writeCommand(PacketBuilder.measurePacket(MeasureType.OX, true))
            5 -> npBleManager.writeCommand(PacketBuilder.setHeartRatePacket(true))
        }
    }

    override fun openPhoto() {
    }

    /**
     * Writes a fixed batch through writeCommandDirect, in this order: time, the first raw byte
     * array, default user info, the second raw byte array, then reads of alarms, sedentary
     * settings, dial and status. The raw arrays are sent as they stand.
     */
    override fun refreshBandData() {
        npBleManager.run {
            writeCommandDirect(PacketBuilder.timePacket())
            writeCommandDirect(byteArrayOf(20))
            writeCommandDirect(PacketBuilder.defaultUserInfoPacket())
            DebugLog.print("读取消息提醒和抬手亮屏以及心率设置")
            writeCommandDirect(byteArrayOf(98,2))
            writeCommandDirect(PacketBuilder.readAlarmsPacket())
            writeCommandDirect(PacketBuilder.readSedentaryPacket())
            writeCommandDirect(PacketBuilder.readDialPacket())
            writeCommandDirect(PacketBuilder.requestStatusPacket())
        }
    }

    override fun removeConnectorListener() {
    }

    override fun removeSimplePerformerListenerLis() {
    }

    /**
     * data must be an ArrayList or null, or the cast throws ClassCastException. The Alarm element
     * type is not checked at runtime because of erasure.
     */
    override fun <T : Any?> setAlarmData(data: T) {
        npBleManager.writeCommand(PacketBuilder.alarmsPacket(data as ArrayList<Alarm>?))
    }

    override fun setBrightScreen(open: Boolean) {
        npBleManager.writeCommand(PacketBuilder.notificationSwitchPacket())
    }

    override fun setContinuousBodyTemp(open: Boolean) {
        npBleManager.writeCommand(PacketBuilder.setUnitPacket(open))
    }

    override fun setContinuousHr(open: Boolean) {
        npBleManager.writeCommand(PacketBuilder.notificationSwitchPacket())
    }

    override fun <T : Any?> setDialInfo(data: T) {
        // data must be a DeviceOtherInfoEntity or null, or the cast throws.
        npBleManager.writeCommand(PacketBuilder.dialPacket(data as DeviceOtherInfoEntity?))
    }

    override fun <T : Any?> setDrinkInfo(data: T) {
    }

    override fun setLanguage(languageType: Int) {
    }

    override fun <T : Any?> setLongSitNotRemindDrinkInfo(bean: T) {
        // Here the cast is to a non-null type, so a null bean throws before any packet is built.
        npBleManager.writeCommand(PacketBuilder.sedentaryPacket(bean as LongSitNotRemindDrinkEntity))
    }

    override fun <T : Any?> setMeasureInfo(info: T) {
    }

    override fun <T : Any?> setMedicalInfo(info: T) {
    }

    override fun <T : Any?> setMeetingInfo(meetingInfoBean: T) {
    }

    override fun setNotDisturb(openOrClose: Boolean) {
    }

    override fun setPushMessageSwitch() {
        npBleManager.writeCommand(PacketBuilder.notificationSwitchPacket())
    }

    /**
     * Builds the packet up front, then sends it only when the band is linked, not syncing and
     * needReconnect is false. Each refusal is only logged; no toast is shown.
     */
    override fun setRemind(content: String, iconType: Int) {
        val commandBytes = PacketBuilder.messagePacket(content, iconType)
        if (npBleManager.connected && !npBleManager.isSyncing) {
            if (npBleManager.needReconnect) {
                npBleManager.logDebug(">正在同步通讯录，不推送消息")
            } else {
                try {
                    // Bypasses writeCommand with its own write request on the service and write
                    // characteristic, covering the whole packet from offset 0. A BleException is
                    // printed and the message is dropped.
                    val request = npBleManager.createWriteRequest(BleUuids.serviceUuid, BleUuids.writeUuid, commandBytes, 0, commandBytes.size, BleManagerHolder(npBleManager))
                    request.enqueue()
                } catch (e: BleException) {
                    e.printStackTrace()
                }

            }
        } else {
            npBleManager.logDebug(">不在连接状态，或者正在同步数据，不响应")
        }
    }
    override fun <T : Any?> setSitInfo(data: T) {
    }

    override fun <T : Any?> setSwitchState(data: T) {
    }

    override fun setTimeFormat(mode: Boolean) {
        npBleManager.writeCommand(PacketBuilder.timePacket())
    }

    override fun setUnit(mode: Boolean) {
    }

    override fun <T : Any?> setUserCalibration(data: T) {
    }

    override fun setUserInfo(info: BandUserInfo?) {
        npBleManager.writeCommand(PacketBuilder.userInfoPacket(info))
    }

    override fun setUserTargetStep(step: Int) {
        npBleManager.writeCommand(PacketBuilder.defaultUserInfoPacket())
    }

    override fun setWeather(data: WeatherBean?) {
        npBleManager.writeCommand(PacketBuilder.weatherPacket(data))
    }

    /**
     * Starts a contact transfer on the shared ContactsTransfer instance. The transferring flag
     * keeps a second start from running while one is in progress.
     */
    override fun syncContacts(contactBeanList: MutableList<BandContacts>?, callback: IContactsTransportCallback?) {
        val contactTransfer = ContactsTransfer.instance
        contactTransfer.contacts = contactBeanList
        contactTransfer.callback = callback
        if(contactTransfer.transferring) {
            Logger.e("当前正在传输联系人的嘛")
        } else {
            // needReconnect is raised before anything is sent, so setRemind holds back
            // notifications while contacts go out.
            BandBleManager.getInstance().needReconnect =true
            contactTransfer.transferring = true
            val contacts = contactTransfer.contacts
            // With a null list nothing is sent, so transferring and needReconnect are cleared again
            // and setRemind resumes pushing notifications.
            if(contacts == null){
                Logger.e("DevContactsUtils-prepare: 当前没有传输联系人，contactBeanList=null")
                contactTransfer.transferring = false
                BandBleManager.getInstance().needReconnect = false
            } else {
                // Example: a list of three contacts gives totalCount 3 and index 0. sendNext then
                // sends the first contact, and the callback gets onReady.
                contactTransfer.totalCount = contacts.size
                contactTransfer.index = 0
                contactTransfer.sendNext()
                contactTransfer.callback?.onReady()
            }
        }
    }

    override fun syncTime() {
        npBleManager.writeCommand(PacketBuilder.timePacket())
    }
}
