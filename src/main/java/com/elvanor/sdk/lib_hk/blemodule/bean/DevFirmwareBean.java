/*
 * Carries one firmware description as mutable state: the hex data string meant for the device, a
 * release-date string, raw version bytes, an int version code and a version name. Values go in
 * through public fields or setters and come back out unchanged, with no parsing or conversion
 * between them.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 设备固件信息bean
 */
public class DevFirmwareBean implements Serializable {
    /**
     * 发送给设备的数据
     */
    public String bleHexData;

    /**
     * 固件发布日期
     */
    public String releaseDateStr;

    /**
     * 固件版本数据
     */
    public byte[] versionByte;

    /**
     * 版本号
     */
    public int versionCode;

    /**
     * 版本名称
     */
    public String versionName;

    public String getBleHexData() {
        return bleHexData;
    }

    public String getReleaseDateStr() {
        return releaseDateStr;
    }

    /**
     * Returns the stored array itself, not a copy, and setVersionByte keeps the caller's array the
     * same way, so writes through either reference change this bean.
     */
    public byte[] getVersionByte() {
        return versionByte;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBleHexData(String bleHexData) {
        this.bleHexData = bleHexData;
    }

    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

    public void setVersionByte(byte[] versionByte) {
        this.versionByte = versionByte;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as signed decimals, so bytes 0x01 and 0xFE appear as
        // [1, -2], and a null array prints as null.
        return "DevFirmwareBean{" +
                "bleHexData='" + bleHexData + '\'' +
                ", releaseDateStr='" + releaseDateStr + '\'' +
                ", versionByte=" + Arrays.toString(versionByte) +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
