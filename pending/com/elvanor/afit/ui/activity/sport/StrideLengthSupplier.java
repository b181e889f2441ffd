package com.elvanor.afit.ui.activity.sport;

import app.util.AppHelper;

import r.t.b.a;
import r.t.c.j;

/**
 * Converts the stored stride length from centimetres to metres, e.g. 75 becomes 0.75.
 */
public final class StrideLengthSupplier extends j implements a<Float> {
    public static final StrideLengthSupplier INSTANCE = new StrideLengthSupplier();

    public StrideLengthSupplier() {
        super(0);
    }

    @Override
    public final Float invoke() {
        // The division is done in float to keep the fraction; integer division would turn 75 into
        // 0.
        return Float.valueOf(((float) AppHelper.getStrideLength()) / 100.0f);
    }
}
