/*
 * Holds the body temperature band limits in degrees Celsius, used both to classify a reading into
 * a description and to build the coloured bar segments.
 */
package com.elvanor.afit.adapter.homeprovider;

public final class BodyTempProviderKt {
    //体温
    public final static float TEMPERATURE_LOW_MIN = 35.0f;
    public final static float TEMPERATURE_LOW_MAX = 36.2f;
    /**
     * Each band's minimum is the previous band's maximum, so the six bands cover 35.0 to 42.0
     * without gaps.
     */
    public final static float TEMPERATURE_NORMAL_MIN = TEMPERATURE_LOW_MAX;
    public final static float TEMPERATURE_NORMAL_MAX = 37.3f;
    public final static float TEMPERATURE_LOW_FEVER_MIN = TEMPERATURE_NORMAL_MAX;
    public final static float TEMPERATURE_LOW_FEVER_MAX = 38.0f;
    public final static float TEMPERATURE_MODERATE_FEVER_MIN = TEMPERATURE_LOW_FEVER_MAX;
    public final static float TEMPERATURE_MODERATE_FEVER_MAX = 39.0f;
    public final static float TEMPERATURE_HIGH_FEVER_MIN = TEMPERATURE_MODERATE_FEVER_MAX;
    public final static float TEMPERATURE_HIGH_FEVER_MAX = 41.0f;
    public final static float TEMPERATURE_SUPER_HIGH_FEVER_MIN = TEMPERATURE_HIGH_FEVER_MAX;
    public final static float TEMPERATURE_SUPER_HIGH_FEVER_MAX = 42.0f;
}
