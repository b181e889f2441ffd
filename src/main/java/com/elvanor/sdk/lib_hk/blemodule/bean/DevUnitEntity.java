/*
 * Holds the device's length unit and temperature unit as two int codes; both start at 0 and the
 * setters store any value without a check, and this class does not define what each code means.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

import java.io.Serializable;

/**
 * 设备数据单位bean
 */
public class DevUnitEntity implements Serializable {

    /**
     * 长度单位
     */
    public int intUnitLength = 0;

    /**
     * 温度单位
     */
    public int intUnitTemp = 0;

    public int getIntUnitLength() {
        return intUnitLength;
    }

    public int getIntUnitTemp() {
        return intUnitTemp;
    }

    public void setIntUnitLength(int intUnitLength) {
        this.intUnitLength = intUnitLength;
    }

    public void setIntUnitTemp(int intUnitTemp) {
        this.intUnitTemp = intUnitTemp;
    }

    @Override
    public String toString() {
        return "DevUnitEntity{" +
                "intUnitLength=" + intUnitLength +
                ", intUnitTemp=" + intUnitTemp +
                '}';
    }
}
