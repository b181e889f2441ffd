/*
 * Holds the LinearLayout root of a swimming heart-rate statistics view and its statistics
 * LinearLayout. Of the five views the constructor takes, only these two are kept, and there is no
 * bind method.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SwimHeartRateStatisticsViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout statisticsLayout;

    public SwimHeartRateStatisticsViewBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull LinearLayout layout160, @NonNull LinearLayout statistics,
                                              @NonNull TextView textView78, @NonNull TextView textView79) {
        this.rootLayout = rootLayout;
        // statisticsLayout takes the parameter named statistics, not layout160.
        this.statisticsLayout = statistics;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
