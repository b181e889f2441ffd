/*
 * Lazy initializer behind HomeViewModel.bloodOxygenBean, which Kotlin's lazy runs once on the
 * first getValue(). It builds the blood-oxygen card with the current time, a time string from
 * AppHelper.formatDateTime and a trailing 0. getHomeFuncList reuses this instance afterwards.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeBloodOxygenBean;

import app.util.AppHelper;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodOxygenInitializer extends Lambda<HomeBloodOxygenBean> implements Function0<HomeBloodOxygenBean> {
    public static final BloodOxygenInitializer INSTANCE = new BloodOxygenInitializer();

    public BloodOxygenInitializer() {
        super(0);
    }

    public final HomeBloodOxygenBean invoke() {
        Date date = new Date();
        String formatDate = AppHelper.formatDateTime(new Date());
        return new HomeBloodOxygenBean(5, date, formatDate, 0);
    }
}
