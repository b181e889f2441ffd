/*
 * Carries one snapshot of device values (battery, type, version number and name, platform type,
 * and a do-not-disturb support flag) in public final fields with matching getters. It implements
 * Serializable, so every field type must stay serializable; all current ones are primitives or
 * String.
 */
package com.elvanor.basic;

import java.io.Serializable;

public final class BandDeviceInfo implements Serializable {
    public final int deviceBattery;
    public final int deviceType;
    public final int deviceVersionNumber;
    public final String deviceVersionName;
    public final int devicePlatformType;
    public final boolean isSupportDoNotDisturb;

    public final int getDeviceBattery() {
        return this.deviceBattery;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final int getDeviceVersionNumber() {
        return this.deviceVersionNumber;
    }

    public final String getDeviceVersionName() {
        return this.deviceVersionName;
    }

    public final int getDevicePlatformType() {
        return this.devicePlatformType;
    }

    public final boolean isSupportDoNotDisturb() {
        return this.isSupportDoNotDisturb;
    }

    /**
     * Each argument is stored as passed, with no range check on any int. Four of the first five
     * parameters are ints, so swapping two of them still compiles.
     */
    public BandDeviceInfo(int deviceBattery, int deviceType, int deviceVersionNumber, String deviceVersionName, int devicePlatformType, boolean isSupportDoNotDisturb) {
        this.deviceBattery = deviceBattery;
        this.deviceType = deviceType;
        this.deviceVersionNumber = deviceVersionNumber;
        this.deviceVersionName = deviceVersionName;
        this.devicePlatformType = devicePlatformType;
        this.isSupportDoNotDisturb = isSupportDoNotDisturb;
    }

}
