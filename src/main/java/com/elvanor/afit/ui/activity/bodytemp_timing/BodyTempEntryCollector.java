/*
 * Appends each BarEntry that a stream emits to the list given to the constructor. The activity
 * reads that same list in its completion action, so entries sit in the order they were emitted.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BodyTempEntryCollector<T> implements Consumer {

    public final List entries;

    public BodyTempEntryCollector(List list) {
        entries = list;
    }

    @Override
    public final void accept(Object obj) {
        BarEntry barEntry = (BarEntry) obj;
        List entries = this.entries;
        // Throws NullPointerException if the stream emitted null, so no null entry reaches the
        // list.
        Intrinsics.checkNotNullExpressionValue(barEntry, "it");
        entries.add(barEntry);
    }

}
