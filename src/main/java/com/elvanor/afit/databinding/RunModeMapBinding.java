/*
 * Binds a running-map screen: a RelativeLayout root, an info row, and distance, time and pace
 * labels. bind looks up each view by id and passes them through a nine-argument constructor that
 * keeps six of them, mapping parameter names onto differently named fields.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class RunModeMapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView tvRunningMapTime;

    @NonNull
    public final TextView paceText;

    public RunModeMapBinding(@NonNull RelativeLayout rootLayout,
                             @NonNull LinearLayout handLayout,
                             @NonNull LinearLayout infoNumber,
                             @NonNull LinearLayout layout120,
                             @NonNull RelativeLayout layout121,
                             @NonNull TextView bmpTvDistance,
                             @NonNull TextView textView63,
                             @NonNull TextView bmpTvTime,
                             @NonNull TextView bmpTvPace) {
        this.rootLayout = rootLayout;
        // infoLayout comes from layout120 and mapLayout from layout121. After bind, these are the
        // ll_running_map row and the root itself.
        this.infoLayout = layout120;
        this.mapLayout = layout121;
        this.distanceText = bmpTvDistance;
        this.tvRunningMapTime = bmpTvTime;
        this.paceText = bmpTvPace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The layout has one info row, so it stands for the hand, number and info layouts, and the
     * root for the map layout; the skipped label is not in the layout.
     */
    @NonNull
    public static RunModeMapBinding bind(@NonNull View rootView) {
        LinearLayout info = rootView.findViewById(R.id.ll_running_map);
        // As a result, mapLayout and rootLayout are the same object after bind, and a root that is
        // not a RelativeLayout throws ClassCastException. The three TextView lookups are not
        // checked, so a missing id leaves that field null.
        return new RunModeMapBinding((RelativeLayout) rootView, info, info, info, (RelativeLayout) rootView,
                rootView.findViewById(R.id.tv_running_map_distance), null,
                rootView.findViewById(R.id.tv_running_map_time), rootView.findViewById(R.id.tv_running_map_pace));
    }
}
