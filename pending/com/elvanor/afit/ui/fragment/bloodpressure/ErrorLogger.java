package com.elvanor.afit.ui.fragment.bloodpressure;

import d.q.a.e;

import q.a.a.e.f;

public final class ErrorLogger<T> implements f {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object it) {
        // Assumes every item passed in is a Throwable. Anything else fails the cast.
        e.c(String.valueOf((Throwable) it));
    }
}
