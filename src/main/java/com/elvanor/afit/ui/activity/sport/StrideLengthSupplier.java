/*
 * Returns AppHelper's step length divided by 100 as a Float, read again on each call; for example,
 * 75 gives 0.75f.
 */
package com.elvanor.afit.ui.activity.sport;

import app.util.AppHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StrideLengthSupplier extends Lambda<Float> implements Function0<Float> {
    public static final StrideLengthSupplier INSTANCE = new StrideLengthSupplier();

    public StrideLengthSupplier() {
        super(0);
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(((float) AppHelper.getStepLength()) / 100.0f);
    }
}
