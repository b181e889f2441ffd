/*
 * Describes what one band supports: its advertised Bluetooth name and MAC address, the maximum
 * alarm count, two firmware integers, and fifteen yes/no feature flags. Every field is public and
 * also has a getter and a setter. The no-argument constructor leaves each field at its declared
 * default, while the long constructor sets all twenty-one fields at once. toString gives a
 * one-line text summary of most of the values.
 */
package com.elvanor.afit.db;

/**
 * A plain data object with no validation. Any caller can change fields directly or through the
 * setters.
 */
public class BandFunctionTable {
    /**
     * id starts as null, and nothing in this class assigns it except the full constructor and
     * setId.
     */
    public Long id;//记录ID
    public String deviceName;//手环的宣传名（蓝牙名称）
    /**
     * Stored exactly as given. The MAC string's format is not checked.
     */
    public String deviceMac;//手环的MAC地址

    /**
     * Defaults to 3 when the no-argument constructor is used. The full constructor and
     * setClockCount accept any int, including 0 or negative values.
     */
    public int clockCount = 3;//最大闹钟数（默认3个）
    /**
     * firmwareModel and firmwarePlatform have no declared default, so they start at 0 with the
     * no-argument constructor.
     */
    public int firmwareModel;// 手环模组
    public int firmwarePlatform;// 手环对应App平台
    /**
     * Optional features default to false, so a freshly built object reports them as unsupported
     * until they are set.
     */
    public boolean isSupportBleAudio = false;//是否支持语音助手
    public boolean isSupportBlood = false;//是否显示血压功能
    public boolean isSupportCustomDial = false;//是否支持自定义表盘
    /**
     * Heart rate, message reminder, sleep and step counting default to true, unlike the other
     * eleven flags.
     */
    public boolean isSupportHr = true;//是否支持心率
    public boolean isSupportHrTiming = false;//是否支持定时心率
    public boolean isSupportOTA = false;//是否支持OTA
    public boolean isSupportOx = false;//是否支持血氧
    public boolean isSupportRemind = true;//是否支持信息提醒
    public boolean isSupportSleep = true;//是否支持睡眠
    public boolean isSupportStep = true;//是否支持计步
    public boolean isSupportSyncContacts = false;//是否支持通讯录同步
    public boolean isSupportTemperature = false;//是否支持体温
    public boolean isSupportTemperatureTiming = false;//是否支持定时体温
    public boolean isSupportWeather = false;//是否支持天气
    public boolean isSupportMoreExercise = false;//是否显示更多运动
    /**
     * Keeps every declared default: clockCount 3, the four core flags true, the other flags false,
     * and id and both strings null.
     */
    public BandFunctionTable() {
    }

    /**
     * Overrides every default, including clockCount and the flags that default to true. Fifteen
     * boolean parameters sit in a row, so swapping two of them still compiles but stores the wrong
     * flags. Callers must pass arguments in exactly this declared order.
     */
    public BandFunctionTable(Long id, String deviceName, String deviceMac, int clockCount, int firmwareModel,
                             int firmwarePlatform, boolean isSupportBleAudio, boolean isSupportBlood,
                             boolean isSupportCustomDial, boolean isSupportHr, boolean isSupportHrTiming,
                             boolean isSupportOTA, boolean isSupportOx, boolean isSupportRemind,
                             boolean isSupportSleep, boolean isSupportStep, boolean isSupportSyncContacts,
                             boolean isSupportTemperature, boolean isSupportTemperatureTiming,
                             boolean isSupportWeather,boolean isSupportMoreExercise) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.clockCount = clockCount;
        this.firmwareModel = firmwareModel;
        this.firmwarePlatform = firmwarePlatform;
        this.isSupportBleAudio = isSupportBleAudio;
        this.isSupportBlood = isSupportBlood;
        this.isSupportCustomDial = isSupportCustomDial;
        this.isSupportHr = isSupportHr;
        this.isSupportHrTiming = isSupportHrTiming;
        this.isSupportOTA = isSupportOTA;
        this.isSupportOx = isSupportOx;
        this.isSupportRemind = isSupportRemind;
        this.isSupportSleep = isSupportSleep;
        this.isSupportStep = isSupportStep;
        this.isSupportSyncContacts = isSupportSyncContacts;
        this.isSupportTemperature = isSupportTemperature;
        this.isSupportTemperatureTiming = isSupportTemperatureTiming;
        this.isSupportWeather = isSupportWeather;
        this.isSupportMoreExercise = isSupportMoreExercise;
    }

    /**
     * Getters return the fields unchanged. Boolean getters use the getIsSupportX form, built from
     * field names that already start with "is".
     */
    public int getClockCount() {
        return this.clockCount;
    }

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getFirmwareModel() {
        return this.firmwareModel;
    }

    public int getFirmwarePlatform() {
        return this.firmwarePlatform;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsSupportBleAudio() {
        return this.isSupportBleAudio;
    }

    public boolean getIsSupportBlood() {
        return this.isSupportBlood;
    }

    public boolean getIsSupportCustomDial() {
        return this.isSupportCustomDial;
    }

    public boolean getIsSupportHr() {
        return this.isSupportHr;
    }

    public boolean getIsSupportHrTiming() {
        return this.isSupportHrTiming;
    }

    public boolean getIsSupportMoreExercise() {
        return this.isSupportMoreExercise;
    }

    public boolean getIsSupportOTA() {
        return this.isSupportOTA;
    }

    public boolean getIsSupportOx() {
        return this.isSupportOx;
    }

    public boolean getIsSupportRemind() {
        return this.isSupportRemind;
    }

    public boolean getIsSupportSleep() {
        return this.isSupportSleep;
    }

    public boolean getIsSupportStep() {
        return this.isSupportStep;
    }

    public boolean getIsSupportSyncContacts() {
        return this.isSupportSyncContacts;
    }

    public boolean getIsSupportTemperature() {
        return this.isSupportTemperature;
    }

    public boolean getIsSupportTemperatureTiming() {
        return this.isSupportTemperatureTiming;
    }

    public boolean getIsSupportWeather() {
        return this.isSupportWeather;
    }

    /**
     * Setters assign directly with no checks. For example, setClockCount(0) is stored as is.
     */
    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareModel(int firmwareModel) {
        this.firmwareModel = firmwareModel;
    }

    public void setFirmwarePlatform(int firmwarePlatform) {
        this.firmwarePlatform = firmwarePlatform;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Only this field changes. No flag depends on another, so turning one on does not turn on its
     * timing variant.
     */
    public void setIsSupportBleAudio(boolean isSupportBleAudio) {
        this.isSupportBleAudio = isSupportBleAudio;
    }

    public void setIsSupportBlood(boolean isSupportBlood) {
        this.isSupportBlood = isSupportBlood;
    }

    public void setIsSupportCustomDial(boolean isSupportCustomDial) {
        this.isSupportCustomDial = isSupportCustomDial;
    }

    public void setIsSupportHr(boolean isSupportHr) {
        this.isSupportHr = isSupportHr;
    }

    public void setIsSupportHrTiming(boolean isSupportHrTiming) {
        this.isSupportHrTiming = isSupportHrTiming;
    }

    public void setIsSupportMoreExercise(boolean isSupportMoreExercise) {
        this.isSupportMoreExercise = isSupportMoreExercise;
    }

    public void setIsSupportOTA(boolean isSupportOTA) {
        this.isSupportOTA = isSupportOTA;
    }

    public void setIsSupportOx(boolean isSupportOx) {
        this.isSupportOx = isSupportOx;
    }

    public void setIsSupportRemind(boolean isSupportRemind) {
        this.isSupportRemind = isSupportRemind;
    }

    public void setIsSupportSleep(boolean isSupportSleep) {
        this.isSupportSleep = isSupportSleep;
    }

    public void setIsSupportStep(boolean isSupportStep) {
        this.isSupportStep = isSupportStep;
    }

    public void setIsSupportSyncContacts(boolean isSupportSyncContacts) {
        this.isSupportSyncContacts = isSupportSyncContacts;
    }

    public void setIsSupportTemperature(boolean isSupportTemperature) {
        this.isSupportTemperature = isSupportTemperature;
    }

    public void setIsSupportTemperatureTiming(boolean isSupportTemperatureTiming) {
        this.isSupportTemperatureTiming = isSupportTemperatureTiming;
    }

    public void setIsSupportWeather(boolean isSupportWeather) {
        this.isSupportWeather = isSupportWeather;
    }

    /**
     * The output starts with the label DevFunctionInfoBean{ and lists clockCount, deviceName, the
     * two firmware ints and twelve flags. id, deviceMac, isSupportHrTiming,
     * isSupportTemperatureTiming and isSupportMoreExercise are not included. For a default object
     * it begins DevFunctionInfoBean{clockCount=3, deviceName='null', firmwareModel=0, because
     * StringBuilder appends a null String as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DevFunctionInfoBean{");
        sb.append("clockCount=").append(clockCount);//最大闹钟数
        sb.append(", deviceName='").append(deviceName).append('\'');//手环的宣传名
        sb.append(", firmwareModel=").append(firmwareModel);// 手环模组
        sb.append(", firmwarePlatform=").append(firmwarePlatform);// 手环对应App平台
        sb.append(", isSupportBleAudio=").append(isSupportBleAudio);//是否支持蓝牙语音
        sb.append(", isSupportBlood=").append(isSupportBlood);//是否显示血压功能
        sb.append(", isSupportCustomDial=").append(isSupportCustomDial);//是否支持自定义表盘
        sb.append(", isSupportHr=").append(isSupportHr);//是否支持心率
        sb.append(", isSupportOTA=").append(isSupportOTA);//是否支持OTA
        sb.append(", isSupportOx=").append(isSupportOx);//是否支持血氧
        sb.append(", isSupportRemind=").append(isSupportRemind);//是否支持信息提醒
        sb.append(", isSupportSleep=").append(isSupportSleep);//是否支持睡眠
        sb.append(", isSupportStep=").append(isSupportStep);//是否支持计步
        sb.append(", isSupportSyncContacts=").append(isSupportSyncContacts);//是否支持通讯录同步
        sb.append(", isSupportTemperature=").append(isSupportTemperature);//是否支持体温
        sb.append(", isSupportWeather=").append(isSupportWeather);//是否支持天气
        sb.append('}');
        return sb.toString();
    }
}
