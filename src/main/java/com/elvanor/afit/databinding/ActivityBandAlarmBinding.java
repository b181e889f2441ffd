/*
 * Binds the band alarm screen: a CoordinatorLayout root holding an app bar include and a
 * RecyclerView for the alarm list. The static inflate builds the view tree, checks that the list
 * exists, binds the app bar and wraps all three in one object, whose getRoot returns the
 * coordinator layout.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityBandAlarmBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rcvBandAlarm;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public ActivityBandAlarmBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding includeTitle, @NonNull RecyclerView rcvBandAlarm) {
        this.includeTitle = includeTitle;
        this.rcvBandAlarm = rcvBandAlarm;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static ActivityBandAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root detached, so the caller
        // must attach it, for example by passing getRoot to setContentView.
        View root = inflater.inflate(R.layout.activity_band_alarm, null, false);
        RecyclerView rcvBandAlarm = root.findViewById(R.id.rcv_band_alarm);
        // Only the RecyclerView is checked; if it is absent the exception message carries its full
        // resource name, such as the package, type and rcv_band_alarm entry.
        if (rcvBandAlarm == null) {
            throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(R.id.rcv_band_alarm));
        }
        // Casting the root to CoordinatorLayout throws ClassCastException if the layout's top
        // element is any other view type.
        return new ActivityBandAlarmBinding((CoordinatorLayout) root,
            IncludeAppbarLayoutBinding.bind(root.findViewById(R.id.include_title)), rcvBandAlarm);
    }
}
