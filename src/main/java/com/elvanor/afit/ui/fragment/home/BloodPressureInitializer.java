/*
 * Lazy initializer behind HomeViewModel.bloodPressureBean, which Kotlin's lazy runs once on the
 * first getValue(). It builds the blood-pressure card with the current time, a time string from
 * AppHelper.formatDateTime and two trailing zeros. getHomeFuncList keeps returning that same
 * instance.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeBloodPressureBean;

import app.util.AppHelper;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodPressureInitializer extends Lambda<HomeBloodPressureBean> implements Function0<HomeBloodPressureBean> {
    public static final BloodPressureInitializer INSTANCE = new BloodPressureInitializer();

    public BloodPressureInitializer() {
        super(0);
    }

    public final HomeBloodPressureBean invoke() {
        Date date = new Date();
        String formatDate = AppHelper.formatDateTime(new Date());
        return new HomeBloodPressureBean(4, date, formatDate, 0, 0);
    }
}
