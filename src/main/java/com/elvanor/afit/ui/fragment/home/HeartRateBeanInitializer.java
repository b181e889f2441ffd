/*
 * Lazy initializer behind HomeViewModel.heartRateBean, which Kotlin's lazy runs once on the first
 * getValue(). It builds the single-reading heart-rate card with the current time, a time string
 * from AppHelper.formatDateTime and a trailing 0.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeHeartRateBean;

import app.util.AppHelper;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeartRateBeanInitializer extends Lambda<HomeHeartRateBean> implements Function0<HomeHeartRateBean> {
    public static final HeartRateBeanInitializer INSTANCE = new HeartRateBeanInitializer();

    public HeartRateBeanInitializer() {
        super(0);
    }

    public final HomeHeartRateBean invoke() {
        Date date = new Date();
        String formatDate = AppHelper.formatDateTime(new Date());
        return new HomeHeartRateBean(3, date, formatDate, 0);
    }
}
