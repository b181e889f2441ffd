package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

/**
 * View binding for the map screen. It holds the MapView, the map and normal run-mode sub-bindings,
 * and the toolbar under a RelativeLayout. The extra ImageView is not stored.
 */
public final class ActivityGmapBinding implements ViewBinding {

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RunModeMapBinding runModeMap;

    @NonNull
    public final RunModeNormalBinding runModeNormal;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    public ActivityGmapBinding(@NonNull RelativeLayout rootLayout, @NonNull MapView mapView,
                               @NonNull RunModeMapBinding runModeMap, @NonNull RunModeNormalBinding runModeNormal,
                               @NonNull IncludeToolbarBinding toolbar, @NonNull ImageView imageView) {
        this.mapView = mapView;
        this.runModeMap = runModeMap;
        this.runModeNormal = runModeNormal;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Always returns the RelativeLayout passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
