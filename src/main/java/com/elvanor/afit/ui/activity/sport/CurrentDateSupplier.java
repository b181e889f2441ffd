/*
 * A zero-argument Kotlin function that returns a new Date for the moment it is called, which
 * GMapViewModel wraps in a lazy start time.
 */
package com.elvanor.afit.ui.activity.sport;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentDateSupplier extends Lambda<Date> implements Function0<Date> {
    public static final CurrentDateSupplier INSTANCE = new CurrentDateSupplier();

    public CurrentDateSupplier() {
        super(0);
    }

    @Override
    public final Date invoke() {
        return new Date();
    }
}
