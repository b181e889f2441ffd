/*
 * Stores miscellaneous device settings: whether the clock uses 24-hour format, the index of the
 * last selected dial, and the firmware name.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

import java.io.Serializable;

/**
 * 其他设备信息
 */
public class DeviceOtherInfoEntity implements Serializable {

    /**
     * 是否为24小时制
     */
    public boolean isTimeFormat24 = false;

    /**
     * 上次选中的表盘的索引
     */
    public int lastSelectDialIndex = 0;

    /**
     * 固件名称
     */
    public String firmwareName;

    /**
     * Leaves firmwareName null, the 24-hour flag false and the dial index at 0.
     */
    public DeviceOtherInfoEntity() {
    }

    /**
     * Sets only firmwareName; the other two fields keep their initial values of false and 0.
     */
    public DeviceOtherInfoEntity(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public int getLastSelectDialIndex() {
        return lastSelectDialIndex;
    }

    public boolean isTimeFormat24() {
        return isTimeFormat24;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    /**
     * Stores the index as given; nothing bounds it against a dial count, so -1 or an out-of-range
     * value is kept.
     */
    public void setLastSelectDialIndex(int lastSelectDialIndex) {
        this.lastSelectDialIndex = lastSelectDialIndex;
    }

    public void setTimeFormat24(boolean timeFormat24) {
        isTimeFormat24 = timeFormat24;
    }

    @Override
    public String toString() {
        return "DeviceOtherInfoEntity{" +
                "firmwareName='" + firmwareName + '\'' +
                ", isTimeFormat24=" + isTimeFormat24 +
                ", lastSelectDialIndex=" + lastSelectDialIndex +
                '}';
    }
}
