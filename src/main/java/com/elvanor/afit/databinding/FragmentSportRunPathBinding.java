/*
 * Binds the run path layout. inflate builds the view tree from R.layout.fragment_sport_run_path
 * and looks up the map and seven result texts by ID. It then passes them to the constructor, which
 * keeps them in final fields. The caller fills the texts and drives the map through these fields.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding for a run's path screen: the map and the run's figures.
 */
public final class FragmentSportRunPathBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Google Maps MapView; the library needs its host to forward lifecycle calls such as onCreate
   * and onResume to it, and nothing in this binding does so.
   */
  @NonNull
  public final MapView mapRunPath;

  @NonNull
  public final TextView tvRunningResultDistance;

  @NonNull
  public final TextView tvRunningResultDistanceUnit;

  @NonNull
  public final TextView tvRunningResultTime;

  @NonNull
  public final TextView tvRunningResultSpeed;

  @NonNull
  public final TextView tvRunningResultStep;

  @NonNull
  public final TextView tvRunningResultCalorie;

  @NonNull
  public final TextView tvRunningResultHeart;

  public FragmentSportRunPathBinding(@NonNull LinearLayout rootView, @NonNull MapView mapRunPath,
      @NonNull TextView tvRunningResultDistance, @NonNull TextView tvRunningResultDistanceUnit,
      @NonNull TextView tvRunningResultTime, @NonNull TextView tvRunningResultSpeed,
      @NonNull TextView tvRunningResultStep, @NonNull TextView tvRunningResultCalorie,
      @NonNull TextView tvRunningResultHeart) {
    this.rootView = rootView;
    this.mapRunPath = mapRunPath;
    this.tvRunningResultDistance = tvRunningResultDistance;
    this.tvRunningResultDistanceUnit = tvRunningResultDistanceUnit;
    this.tvRunningResultTime = tvRunningResultTime;
    this.tvRunningResultSpeed = tvRunningResultSpeed;
    this.tvRunningResultStep = tvRunningResultStep;
    this.tvRunningResultCalorie = tvRunningResultCalorie;
    this.tvRunningResultHeart = tvRunningResultHeart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand when asked, so the root gets
   * the parent's layout params in both cases. When attachToParent is true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentSportRunPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_run_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout and each findViewById result is passed on as found. The
    // layout's root type and view IDs must therefore match these types.
    return new FragmentSportRunPathBinding((LinearLayout) root, root.findViewById(R.id.map_run_path),
        root.findViewById(R.id.tv_running_result_distance),
        root.findViewById(R.id.tv_running_result_distance_unit),
        root.findViewById(R.id.tv_running_result_time), root.findViewById(R.id.tv_running_result_speed),
        root.findViewById(R.id.tv_running_result_step),
        root.findViewById(R.id.tv_running_result_calorie),
        root.findViewById(R.id.tv_running_result_heart));
  }
}
