/*
 * Binds the map run screen under a RelativeLayout root: a Google MapView, two included run-mode
 * panels for map and normal modes, and a toolbar include. inflate looks up the map by
 * google_map_view, binds each include through its own binding class and builds the object; getRoot
 * returns the root layout. Holding the MapView here does not start it; the Maps SDK expects its
 * host to forward lifecycle calls such as onCreate and onResume.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.google.android.gms.maps.MapView;

public final class ActivityGmapBinding implements ViewBinding {

    @NonNull
    public final MapView mapView;

    /**
     * Nested bindings for the two included panels, bound from include_map and include_normal; the
     * host decides which one is shown.
     */
    @NonNull
    public final RunModeMapBinding includeMap;

    @NonNull
    public final RunModeNormalBinding includeNormal;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * imageView is accepted but not stored, so the value passed for it has no effect.
     */
    public ActivityGmapBinding(@NonNull RelativeLayout rootLayout, @NonNull MapView mapView,
                               @NonNull RunModeMapBinding runModeMap, @NonNull RunModeNormalBinding runModeNormal,
                               @NonNull IncludeToolbarBinding toolbar, @NonNull ImageView imageView) {
        this.mapView = mapView;
        this.includeMap = runModeMap;
        this.includeNormal = runModeNormal;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The layout has no extra ImageView, so none is passed.
     */
    @NonNull
    public static ActivityGmapBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_gmap, null, false);
        return new ActivityGmapBinding((RelativeLayout) root, root.findViewById(R.id.google_map_view),
                RunModeMapBinding.bind(root.findViewById(R.id.include_map)),
                RunModeNormalBinding.bind(root.findViewById(R.id.include_normal)),
                IncludeToolbarBinding.bind(root.findViewById(R.id.include_title)), null);
    }
}
