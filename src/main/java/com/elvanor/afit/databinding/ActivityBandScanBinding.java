/*
 * Binds the band scan screen: a CoordinatorLayout root with an app bar include and a RecyclerView
 * for found devices. The static inflate looks the two children up in turn, wraps them in one
 * object when both exist, and otherwise throws one exception naming the view that was not found.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class ActivityBandScanBinding implements ViewBinding {

    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rcvScanBand;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The appbar argument becomes includeTitle and deviceList becomes rcvScanBand.
     */
    public ActivityBandScanBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeAppbarLayoutBinding appbar,
                                   @NonNull RecyclerView deviceList) {
        this.includeTitle = appbar;
        this.rcvScanBand = deviceList;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }

    @NonNull
    public static ActivityBandScanBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_band_scan, null, false);
        // id always holds the ID just searched, so the single throw at the end names the view that
        // failed: if include_title is absent the list is never looked up and the message names
        // include_title; if only the list is absent it names rcv_scan_band.
        int id = R.id.include_title;
        View includeTitle = root.findViewById(id);
        if (includeTitle != null) {
            id = R.id.rcv_scan_band;
            RecyclerView rcvScanBand = root.findViewById(id);
            if (rcvScanBand != null) {
                // Reached only when both views were found; the root cast still throws
                // ClassCastException if the layout's top element is not a CoordinatorLayout.
                return new ActivityBandScanBinding((CoordinatorLayout) root,
                        IncludeAppbarLayoutBinding.bind(includeTitle), rcvScanBand);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
