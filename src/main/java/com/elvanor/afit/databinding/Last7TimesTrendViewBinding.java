/*
 * Binds a trend layout whose LinearLayout root holds a bar chart and a name label. bind either
 * returns a complete binding or throws, naming the view it could not find.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.chart.CustomBarChart;
import com.elvanor.hkfit.R;

public final class Last7TimesTrendViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomBarChart last7TimesTrendChart;

    @NonNull
    public final TextView tvLast7TimesName;

    public Last7TimesTrendViewBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull CustomBarChart last7TimesTrendChart, @NonNull TextView tvLast7TimesName) {
        this.rootLayout = rootLayout;
        this.last7TimesTrendChart = last7TimesTrendChart;
        this.tvLast7TimesName = tvLast7TimesName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static Last7TimesTrendViewBinding bind(@NonNull View view) {
        // id always holds the id looked up last, so once the block is left it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.last_7_times_trend_chart;
            CustomBarChart last7TimesTrendChart = view.findViewById(id);
            // A failed null check falls out of the labeled block instead of returning, so either
            // miss reaches the same error path below.
            if (last7TimesTrendChart != null) {
                id = R.id.tv_last_7_times_name;
                TextView tvLast7TimesName = view.findViewById(id);
                if (tvLast7TimesName != null) {
                    // The root is cast, so a root that is not a LinearLayout throws
                    // ClassCastException instead of the missing-view error.
                    return new Last7TimesTrendViewBinding((LinearLayout) view, last7TimesTrendChart, tvLast7TimesName);
                }
            }
        }
        // For example, if the chart is found but the label is not, id is left at
        // tv_last_7_times_name, and getResourceName turns it into the full resource name used in
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
