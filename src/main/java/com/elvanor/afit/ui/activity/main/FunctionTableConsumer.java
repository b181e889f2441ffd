/*
 * RxJava consumer, shared through one static instance, that casts each received value to a band
 * function table and stores it in the static BandFunctions.table field.
 */
package com.elvanor.afit.ui.activity.main;

import app.band.BandFunctions;
import com.elvanor.afit.db.BandFunctionTable;

import io.reactivex.rxjava3.functions.Consumer;

public final class FunctionTableConsumer<T> implements Consumer {
    public static final FunctionTableConsumer instance = new FunctionTableConsumer<>();

    @Override
    public void accept(Object value) {
        BandFunctionTable it = (BandFunctionTable) value;
        BandFunctions.table = it;
    }
}
