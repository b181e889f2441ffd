/*
 * Lazy initializer for HomeViewModel's sport card. It is built once with the current time, zero
 * numeric values and the text 00'00'', and getHomeFuncList reuses that instance on every call.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeSportBean;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SportBeanInitializer extends Lambda<HomeSportBean> implements Function0<HomeSportBean> {
    public static final SportBeanInitializer INSTANCE = new SportBeanInitializer();

    public SportBeanInitializer() {
        super(0);
    }

    public final HomeSportBean invoke() {
        return new HomeSportBean(6, new Date(), 0.0f, 0, 0.0f, "00'00''");
    }
}
