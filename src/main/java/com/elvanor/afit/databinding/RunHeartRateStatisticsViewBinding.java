/*
 * Holds the LinearLayout root of a running heart-rate statistics view and its inner statistics
 * LinearLayout. The constructor takes the root, two layouts and nine text views but keeps only the
 * root and the statistics layout. There is no bind method, so callers supply every view
 * themselves.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RunHeartRateStatisticsViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout statisticsLayout;

    public RunHeartRateStatisticsViewBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull LinearLayout layout118, @NonNull LinearLayout statistics,
                                             @NonNull TextView textView51, @NonNull TextView textView52,
                                             @NonNull TextView textView53, @NonNull TextView textView54,
                                             @NonNull TextView textView55, @NonNull TextView textView56,
                                             @NonNull TextView textView57, @NonNull TextView textView58,
                                             @NonNull TextView textView59) {
        this.rootLayout = rootLayout;
        // The parameter named statistics becomes statisticsLayout; the layout118 argument goes to
        // no field.
        this.statisticsLayout = statistics;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
