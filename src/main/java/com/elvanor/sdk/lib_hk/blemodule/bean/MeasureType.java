package com.elvanor.sdk.lib_hk.blemodule.bean;

/**
 * One-off measurement kinds; getType() is the byte the 0x60 packet carries, the same code the
 * callers pass to openMeasurement / closeMeasurement.
 */
public enum MeasureType {
    HR(1),
    BLOOD(2),
    OX(3);

    /**
     * The byte sent is type, not ordinal(): HR has ordinal 0 but sends 1.
     */
    private final int type;

    MeasureType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
