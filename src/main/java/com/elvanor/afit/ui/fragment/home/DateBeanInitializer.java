/*
 * Lazy initializer for HomeViewModel's date card, which getHomeFuncList always puts first in the
 * list. It is built once with the current time, -1 and 0.0f as starting values.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeDateBean;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateBeanInitializer extends Lambda<HomeDateBean> implements Function0<HomeDateBean> {
    public static final DateBeanInitializer INSTANCE = new DateBeanInitializer();

    public DateBeanInitializer() {
        super(0);
    }

    public final HomeDateBean invoke() {
        return new HomeDateBean(7, new Date(), -1, 0.0f);
    }
}
