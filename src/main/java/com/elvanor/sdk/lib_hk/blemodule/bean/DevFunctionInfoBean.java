/*
 * Describes what a connected device supports as one mutable, serializable set of feature flags,
 * plus its alarm count, name, firmware model and firmware platform. A fresh instance starts with
 * three alarm groups, with heart rate, reminders, sleep and step counting on and the remaining
 * features off, until setters or direct field writes replace those values. Four int constants give
 * the numeric codes, and toString dumps every field for logging.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

import java.io.Serializable;

/**
 * 设备功能支持情况entity，即本bean列出了设备支持哪些功能
 */
public class DevFunctionInfoBean implements Serializable {
    /**
     * 固件平台(1:Nordic 2:HTX)
     */
    public final static int NORDIC = 1;
    /**
     * NORDIC and nRF51822 both equal 1, and HTX and nRF52832 both equal 2, so an int compared
     * against a constant from the other pair still matches; nothing in this class ties either pair
     * to a field.
     */
    public final static int HTX = 2;

    /**
     * nRF51822 各项功能
     */
    public final static int nRF51822 = 1;

    /**
     * nRF52832 各项功能
     */
    public final static int nRF52832 = 2;

    /**
     * 闹钟数组数量，默认3组
     */
    public int clockCount = 3;

    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 固件型号
     */
    public int firmwareModel;

    /**
     * 固件平台
     */
    public int firmwarePlatform;
    /**
     * 是否支持ble Audio
     */
    public boolean isSupportBleAudio = false;
    /**
     * 是否支持测量血压
     */
    public boolean isSupportBlood = false;
    /**
     * 是否支持自定义表盘
     */
    public boolean isSupportCustomDial = false;
    /**
     * 是否支持测量心率
     */
    public boolean isSupportHr = true;
    /**
     * 是否支持OTA模块升级
     */
    public boolean isSupportOTA = false;
    /**
     * 是否支持血氧
     */
    public boolean isSupportOx = false;
    /**
     * 是否支持提醒
     */
    public boolean isSupportRemind = true;
    /**
     * 是否支持睡眠
     */
    public boolean isSupportSleep = true;
    /**
     * 是否支持计步
     */
    public boolean isSupportStep = true;
    /**
     * 是否支持同步通讯录
     */
    public boolean isSupportSyncContacts = false;
    /**
     * 是否支持测量体温
     */
    public boolean isSupportTemp = false;
    /**
     * 是否支持天气
     */
    public boolean isSupportWeather = false;

    /**
     * Defaults to 3, and the setter accepts any int, so a count of 0 or a negative count is stored
     * as given.
     */
    public int getClockCount() {
        return clockCount;
    }

    /**
     * Null until setDeviceName or a direct field write supplies a name.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns the raw model code with no check against the declared constants; an unset instance
     * gives 0, which matches none of them.
     */
    public int getFirmwareModel() {
        return firmwareModel;
    }

    /**
     * Returns the raw int; the field's own note gives 1 as NORDIC and 2 as HTX, and any other
     * number passes through unchanged.
     */
    public int getFirmwarePlatform() {
        return firmwarePlatform;
    }

    public boolean isSupportBleAudio() {
        return isSupportBleAudio;
    }

    public boolean isSupportBlood() {
        return isSupportBlood;
    }

    public boolean isSupportCustomDial() {
        return isSupportCustomDial;
    }

    /**
     * Starts true, like the sleep, step and remind flags, so heart rate reads as supported unless
     * something sets it to false.
     */
    public boolean isSupportHr() {
        return isSupportHr;
    }

    public boolean isSupportOTA() {
        return isSupportOTA;
    }

    public boolean isSupportOx() {
        return isSupportOx;
    }

    public boolean isSupportRemind() {
        return isSupportRemind;
    }

    public boolean isSupportSleep() {
        return isSupportSleep;
    }

    public boolean isSupportStep() {
        return isSupportStep;
    }

    public boolean isSupportSyncContacts() {
        return true;
    }

    public boolean isSupportTemp() {
        return isSupportTemp;
    }

    public boolean isSupportWeather() {
        return isSupportWeather;
    }

    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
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

    public void setSupportBleAudio(boolean supportBleAudio) {
        isSupportBleAudio = supportBleAudio;
    }

    public void setSupportBlood(boolean supportBlood) {
        isSupportBlood = supportBlood;
    }

    public void setSupportCustomDial(boolean supportCustomDial) {
        isSupportCustomDial = supportCustomDial;
    }

    public void setSupportHr(boolean supportHr) {
        isSupportHr = supportHr;
    }

    public void setSupportOTA(boolean supportOTA) {
        isSupportOTA = supportOTA;
    }

    public void setSupportOx(boolean supportOx) {
        isSupportOx = supportOx;
    }

    public void setSupportRemind(boolean supportRemind) {
        isSupportRemind = supportRemind;
    }

    public void setSupportSleep(boolean supportSleep) {
        isSupportSleep = supportSleep;
    }

    public void setSupportStep(boolean supportStep) {
        isSupportStep = supportStep;
    }

    public void setSupportSyncContacts(boolean supportSyncContacts) {
        isSupportSyncContacts = supportSyncContacts;
    }

    public void setSupportTemp(boolean supportTemp) {
        isSupportTemp = supportTemp;
    }

    public void setSupportWeather(boolean supportWeather) {
        isSupportWeather = supportWeather;
    }

    /**
     * Concatenates the fields directly rather than calling the getters, so each entry shows the
     * stored value; a null deviceName prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "DevFunctionInfoBean{" +
                "clockCount=" + clockCount +
                ", deviceName='" + deviceName + '\'' +
                ", firmwareModel=" + firmwareModel +
                ", firmwarePlatform=" + firmwarePlatform +
                ", isSupportBleAudio=" + isSupportBleAudio +
                ", isSupportBlood=" + isSupportBlood +
                ", isSupportCustomDial=" + isSupportCustomDial +
                ", isSupportHr=" + isSupportHr +
                ", isSupportOTA=" + isSupportOTA +
                ", isSupportOx=" + isSupportOx +
                ", isSupportRemind=" + isSupportRemind +
                ", isSupportSleep=" + isSupportSleep +
                ", isSupportStep=" + isSupportStep +
                ", isSupportSyncContacts=" + isSupportSyncContacts +
                ", isSupportTemp=" + isSupportTemp +
                ", isSupportWeather=" + isSupportWeather +
                '}';
    }
}
