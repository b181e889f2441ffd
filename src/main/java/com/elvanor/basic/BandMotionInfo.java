/*
 * Bundles a date string, calorie and distance floats, and step and duration ints with an untyped
 * list, all in final fields with getters. Because the list holds Object, readers must cast each
 * element themselves.
 */
package com.elvanor.basic;

import java.util.List;

public final class BandMotionInfo {
    public final String motionDate;
    public final float motionCalorie;
    public final float motionDistance;
    public final int motionStep;
    public final int motionDurationMin;
    public final List<Object> motionDataList;

    public final String getMotionDate() {
        return this.motionDate;
    }

    public final float getMotionCalorie() {
        return this.motionCalorie;
    }

    public final float getMotionDistance() {
        return this.motionDistance;
    }

    public final int getMotionStep() {
        return this.motionStep;
    }

    public final int getMotionDurationMin() {
        return this.motionDurationMin;
    }

    public final List<Object> getMotionDataList() {
        return this.motionDataList;
    }

    /**
     * motionDataList keeps the very reference passed in, not a copy. Later changes by the caller
     * show through getMotionDataList even though the field is final.
     */
    public BandMotionInfo(String motionDate, float motionCalorie, float motionDistance, int motionStep, int motionDurationMin, List<Object> motionDataList) {
        this.motionDate = motionDate;
        this.motionCalorie = motionCalorie;
        this.motionDistance = motionDistance;
        this.motionStep = motionStep;
        this.motionDurationMin = motionDurationMin;
        this.motionDataList = motionDataList;
    }

}
