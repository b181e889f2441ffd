/*
 * A zero-argument Kotlin function that returns AppHelper's step goal boxed as an Integer, read
 * again on each call; GMapViewModel caches it lazily.
 */
package com.elvanor.afit.ui.activity.sport;

import app.util.AppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoalStepsSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final GoalStepsSupplier INSTANCE = new GoalStepsSupplier();

    public GoalStepsSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(AppHelper.getStepGoal());
    }
}
