/*
 * Lazy initializer behind HomeViewModel.bodyTempBean, run once on first access. It builds the
 * body-temperature card with the current time and 0.0f, and unlike the heart-rate and blood cards
 * it has no formatted time string.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeBodyTempBean;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BodyTempInitializer extends Lambda<HomeBodyTempBean> implements Function0<HomeBodyTempBean> {
    public static final BodyTempInitializer INSTANCE = new BodyTempInitializer();

    public BodyTempInitializer() {
        super(0);
    }

    public final HomeBodyTempBean invoke() {
        return new HomeBodyTempBean(11, new Date(), 0.0f);
    }
}
