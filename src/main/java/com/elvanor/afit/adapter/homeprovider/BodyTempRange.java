/*
 * Builds the list of coloured segments drawn behind the body temperature value, one per
 * temperature band, in rising order from low to super high fever.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.elvanor.hkfit.R;

import app.chart.model.Segment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import static com.elvanor.afit.adapter.homeprovider.BodyTempProviderKt.*;

/**
 * 体温分段
 */
public final class BodyTempRange {
    /**
     * Single shared instance reached as BodyTempRange.INSTANCE; the private constructor prevents
     * other instances, and the class keeps no fields.
     */
    public static final BodyTempRange INSTANCE = new BodyTempRange();

    private BodyTempRange() {
    }

    /**
     * Returns a new list on every call, with colours resolved through the given context, so
     * resource changes are picked up at each bind; segment order matches the band tests in
     * BodyTempProvider.
     */
    public final ArrayList<Segment> getTempRangeList(@NotNull Context context) {
        ArrayList<Segment> tempRangeList = new ArrayList<>();
        tempRangeList.add(new Segment(TEMPERATURE_LOW_MIN, TEMPERATURE_LOW_MAX, ContextCompat.getColor(context, R.color.color_temp_low)));
        tempRangeList.add(new Segment(TEMPERATURE_NORMAL_MIN, TEMPERATURE_NORMAL_MAX, ContextCompat.getColor(context, R.color.color_temp_normal)));
        tempRangeList.add(new Segment(TEMPERATURE_LOW_FEVER_MIN, TEMPERATURE_LOW_FEVER_MAX, ContextCompat.getColor(context, R.color.color_temp_low_fever)));
        tempRangeList.add(new Segment(TEMPERATURE_MODERATE_FEVER_MIN, TEMPERATURE_MODERATE_FEVER_MAX, ContextCompat.getColor(context, R.color.color_temp_moderate_fever)));
        tempRangeList.add(new Segment(TEMPERATURE_HIGH_FEVER_MIN, TEMPERATURE_HIGH_FEVER_MAX, ContextCompat.getColor(context, R.color.color_temp_high_fever)));
        tempRangeList.add(new Segment(TEMPERATURE_SUPER_HIGH_FEVER_MIN, TEMPERATURE_SUPER_HIGH_FEVER_MAX, ContextCompat.getColor(context, R.color.color_temp_super_high_fever)));
        return tempRangeList;
    }
}
