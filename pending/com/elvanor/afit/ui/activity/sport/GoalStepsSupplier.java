package com.elvanor.afit.ui.activity.sport;

import app.util.AppHelper;

import r.t.b.a;
import r.t.c.j;

/**
 * Supplies the user's daily step goal, read from app settings on invocation.
 */
public final class GoalStepsSupplier extends j implements a<Integer> {
    public static final GoalStepsSupplier INSTANCE = new GoalStepsSupplier();

    public GoalStepsSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(AppHelper.getGoalSteps());
    }
}
