/*
 * Lazy initializer for HomeViewModel's sleep card, built once with the current time, two zeros,
 * the string "8" and an empty segment list. loadSleepData later replaces that list with a new one
 * instead of filling it.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeSleepBean;

import app.chart.model.Segment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SleepBeanInitializer extends Lambda<HomeSleepBean> implements Function0<HomeSleepBean> {
    public static final SleepBeanInitializer INSTANCE = new SleepBeanInitializer();

    public SleepBeanInitializer() {
        super(0);
    }

    public final HomeSleepBean invoke() {
        Date date = new Date();
        ArrayList<Segment> arrayList = new ArrayList<>();
        return new HomeSleepBean(1, date, 0, 0, "8", arrayList);
    }
}
