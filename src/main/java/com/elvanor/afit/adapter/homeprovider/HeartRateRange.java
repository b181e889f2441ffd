/*
 * Derives heart-rate zone boundaries from the user's age and turns them into colored segments for
 * a segmented bar. getRange returns five values: four floored boundaries and the maximum.
 * getHrRangeList maps those values to five contiguous segments.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.elvanor.hkfit.R;

import app.chart.model.Segment;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public final class HeartRateRange {
    public static final HeartRateRange INSTANCE = new HeartRateRange();

    public final ArrayList<Segment> getHrRangeList(Context context) {
        // 体重控制  有氧运动  无氧运动  极限
        ArrayList<Segment> list = new ArrayList<>();
        List<Float> range = HeartRateRange.INSTANCE.getRange();
        float one = 1;
        // Each segment except the last ends one below the next start, so whole-number readings
        // fall into exactly one zone. For age 20 this gives 0–119, 120–139, 140–159, 160–179 and
        // 180–200.
        Segment s0 = new Segment(0, range.get(0)-one, ContextCompat.getColor(context, R.color.color_heart_rate_bar_0));
        Segment s1 = new Segment(range.get(0), range.get(1)-one, ContextCompat.getColor(context, R.color.color_heart_rate_bar_1));
        Segment s2 = new Segment(range.get(1), range.get(2)-one, ContextCompat.getColor(context, R.color.color_heart_rate_bar_2));
        Segment s3 = new Segment(range.get(2), range.get(3)-one, ContextCompat.getColor(context, R.color.color_heart_rate_bar_3));
        Segment s4 = new Segment(range.get(3), range.get(4), ContextCompat.getColor(context, R.color.color_heart_rate_bar_4));
        list.add(s0);
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);

        return list;
    }

    public final List<Float> getRange() {

        // Maximum heart rate is estimated as 220 minus the user's age
        float ageF = Float.valueOf(220.0F).floatValue() - (float)AppHelper.getAge(new Date(AppHelper.getBirthdayMillis()));
        // Boundaries are 60, 70, 80 and 90 percent of the maximum, each floored to a whole number.
        // For age 20 the maximum of 200 gives 120, 140, 160 and 180.
        float start1 = (float) ((int)Math.floor(0.6F * ageF));
        float end1 = (float) ((int)Math.floor(0.7F * ageF));
        float start2 = (float) ((int)Math.floor(0.8F * ageF));
        float end2 = (float) ((int)Math.floor(0.9F * ageF));

        return kotlin.collections.ArraysKt.toList(new Float[]{start1, end1, start2, end2, ageF});
    }
}
