/*
 * Implements the IBaseBand control interface on top of BaseService without any band behavior.
 * Every command method has an empty body, so setters, getters, measurement, call, camera and
 * contact calls are accepted and discarded. isDeviceConnected always reports false, and
 * isConnected throws.
 */
package com.elvanor.afit.service;

import com.elvanor.basic.BandContacts;
import com.elvanor.basic.BandUserInfo;
import com.elvanor.basic.IBaseBand;
import com.elvanor.basic.IContactsTransportCallback;
import com.elvanor.basic.WeatherBean;

import app.weather.BaseService;

import java.util.List;

import kotlin.NotImplementedError;

/**
 * Any caller holding this object as an IBaseBand gets no device traffic and no callbacks from it.
 */
public final class ForegroundService extends BaseService implements IBaseBand {
    public void syncTime() {
    }

    public void setTimeFormat(boolean enable) {
    }

    public void setUnit(boolean enable) {
    }

    public <T> void setMeasureInfo(T value) {
    }

    public void openMeasurement(int type) {
    }

    public void closeMeasurement(int type) {
    }

    public <T> void setAlarmData(T value) {
    }

    public void getAlarmData() {
    }

    public void setWeather(WeatherBean bean) {
    }

    public void setUserInfo(BandUserInfo userInfo) {
    }

    public void setUserTargetStep(int step) {
    }

    /**
     * The content and code are ignored, so a reminder sent to this implementation never reaches a
     * device.
     */
    public void setRemind(String content, int remindCode) {
    }

    public void getRemindInfo() {
    }

    public <T> void setDrinkInfo(T drinkInfo) {
    }

    public <T> void setLongSitNotRemindDrinkInfo(T longSitInfo) {
    }

    public <T> void setMeetingInfo(T value) {
    }

    public <T> void setMedicalInfo(T value) {
    }

    public void setNotDisturb(boolean enable) {
    }

    public void setLanguage(int language) {
    }

    public void inputDfu() {
    }

    public void findDevice() {
    }

    public void setBrightScreen(boolean enable) {
    }

    @Override
    public <T> void setUserCalibration(T calibration) {

    }

    public void setContinuousBodyTemp(boolean enable) {
    }

    public void setContinuousHr(boolean enable) {
    }

    public void refreshBandData() {
    }

    public void factorySetting() {
    }

    public void openPhoto() {
    }

    public void closePhoto() {
    }

    /**
     * Always false, so a caller that checks this before sending treats the band as disconnected.
     */
    public boolean isDeviceConnected() {
        return false;
    }

    /**
     * The callback is never invoked, so a caller waiting on it for completion waits forever.
     */
    public void syncContacts(List<BandContacts> list, IContactsTransportCallback callback) {
    }

    public boolean isConnected() {
        // Throws Kotlin's NotImplementedError, an Error rather than an Exception, so a catch
        // (Exception) block does not catch it.
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public void addConnectorListener() {
    }

    public void removeConnectorListener() {
    }

    public void addSimplePerformerListenerLis() {
    }

    public void removeSimplePerformerListenerLis() {
    }

    public void connectBleDevice(String mac) {

    }

    @Override
    public <T> void setSitInfo(T value) {

    }

    public void closeCall() {

    }

    public void answerCall(int callId) {

    }

    public void cameraControl(boolean flag) {

    }

    public <T> void setDialInfo(T value) {

    }

    public void getDialInfo() {

    }

    @Override
    public <T> void setSwitchState(T value) {

    }

    public void getDeviceShowData() {

    }

    public void endSleepTag() {

    }

    public void setPushMessageSwitch() {
    }
}
