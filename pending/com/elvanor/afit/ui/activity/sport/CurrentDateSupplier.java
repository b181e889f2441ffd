package com.elvanor.afit.ui.activity.sport;

import java.util.Date;

import r.t.b.a;
import r.t.c.j;

/**
 * Supplies the current time each time it is invoked, for lazy initialization.
 */
public final class CurrentDateSupplier extends j implements a<Date> {
    public static final CurrentDateSupplier INSTANCE = new CurrentDateSupplier();

    public CurrentDateSupplier() {
        super(0);
    }

    @Override
    public final Date invoke() {
        return new Date();
    }
}
