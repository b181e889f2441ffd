/*
 * Binds the exercise layout: a NestedScrollView holding a heart rate analysis block, exercise
 * data, today data, and basketball, run and swim statistics blocks. inflate finds the root of each
 * included layout and builds a nested binding for it. It does this either through the nested
 * class's bind method or by calling that class's constructor with views found inside the root.
 */
package com.elvanor.afit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BasketballHeartRateStatisticsViewBinding basketBinding;

  @NonNull
  public final IncludeExerciseDataBinding ieb;

  @NonNull
  public final RunHeartRateStatisticsViewBinding run;

  @NonNull
  public final SwimHeartRateStatisticsViewBinding swim;

  @NonNull
  public final IncludeTodayDataBinding todayData;

  /**
   * allBinding is the first nested-binding argument and gets no field. The other five nested
   * bindings are stored under their own names.
   */
  public FragmentExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull HeartRateAnalysisViewBinding allBinding,
      @NonNull BasketballHeartRateStatisticsViewBinding basketBinding,
      @NonNull IncludeExerciseDataBinding ieb, @NonNull RunHeartRateStatisticsViewBinding run,
      @NonNull SwimHeartRateStatisticsViewBinding swim, @NonNull IncludeTodayDataBinding todayData) {
    this.rootView = rootView;
    this.basketBinding = basketBinding;
    this.ieb = ieb;
    this.run = run;
    this.swim = swim;
    this.todayData = todayData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The statistics layouts hold only their root rows, so the rows stand for their inner layouts
   * and the labels they do not have are passed as null.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // These four roots are looked up once and then reused as the search scope for their children.
    // Each child id is therefore resolved inside its own included layout rather than across the
    // whole page.
    LinearLayout basket = root.findViewById(R.id.include_exercise_basketball);
    LinearLayout run = root.findViewById(R.id.include_exercise_run);
    LinearLayout swim = root.findViewById(R.id.include_exercise_swim);
    ConstraintLayout ieb = root.findViewById(R.id.include_exercise_data);
    // The root cast requires a NestedScrollView. For the exercise data block, ieb is passed both
    // as the root and as a second container argument.
    return new FragmentExerciseBinding((NestedScrollView) root,
        HeartRateAnalysisViewBinding.bind(root.findViewById(R.id.heart_rate_analysis_view)),
        new BasketballHeartRateStatisticsViewBinding(basket, basket.findViewById(R.id.all_basketball),
            basket.findViewById(R.id.all_basketball), basket.findViewById(R.id.basketball_count),
            basket.findViewById(R.id.no_heart_rate_target), basket.findViewById(R.id.txt_time)),
        new IncludeExerciseDataBinding(ieb, ieb.findViewById(R.id.line_chart), ieb,
            ieb.findViewById(R.id.title_container), ieb.findViewById(R.id.seek_bar_first),
            ieb.findViewById(R.id.seek_bar_second), ieb.findViewById(R.id.title_text),
            ieb.findViewById(R.id.value_text)),
        new RunHeartRateStatisticsViewBinding(run, run, run, null, null, null, null, null, null,
            null, null, null),
        new SwimHeartRateStatisticsViewBinding(swim, swim, swim, null, null),
        new IncludeTodayDataBinding(root.findViewById(R.id.include_today_data)));
  }
}
