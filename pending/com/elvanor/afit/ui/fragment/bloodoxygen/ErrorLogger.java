package com.elvanor.afit.ui.fragment.bloodoxygen;

import d.q.a.e;

import q.a.a.e.f;

public final class ErrorLogger<T> implements f {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object o) {
        // The argument is cast to Throwable, so this is fit only as an error consumer. Any other
        // type throws ClassCastException.
        e.c(String.valueOf((Throwable) o));
    }
}
