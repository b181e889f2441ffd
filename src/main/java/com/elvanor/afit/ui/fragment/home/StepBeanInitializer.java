/*
 * Lazy initializer for HomeViewModel's step card, built once with the current time, zeros and the
 * step goal read from AppHelper at that moment. getHomeFuncList rewrites the goal text on each
 * call, so later goal changes still show.
 */
package com.elvanor.afit.ui.fragment.home;

import com.elvanor.afit.bean.home.HomeStepBean;

import app.util.AppHelper;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepBeanInitializer extends Lambda<HomeStepBean> implements Function0<HomeStepBean> {
    public static final StepBeanInitializer INSTANCE = new StepBeanInitializer();

    public StepBeanInitializer() {
        super(0);
    }

    public final HomeStepBean invoke() {
        return new HomeStepBean(0, new Date(), 0, String.valueOf(
                AppHelper.getStepGoal()), 0.0f, 0.0f, 0);
    }
}
