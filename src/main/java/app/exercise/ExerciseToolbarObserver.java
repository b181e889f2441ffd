/*
 * Keeps the right-hand toolbar icon of the exercise activity's title bar in step with an observed
 * Boolean, showing it on true and hiding it on false.
 */
package app.exercise;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ActivityExerciseBinding;
import com.elvanor.afit.ui.activity.exercise.ExerciseActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseToolbarObserver<T> implements Observer {
  public final ExerciseActivity activity;

  @Override // androidx.lifecycle.Observer
  public void onChanged(Object obj) {
    int i;
    Boolean clickable = (Boolean) obj;
    ImageView imageView = ((ActivityExerciseBinding) this.activity.getBinding()).includeTitle.toolbarRight;
    // Only TRUE and FALSE are handled; null lands in the else branch and throws, and INVISIBLE
    // hides the icon while keeping its space in the layout.
    if (Intrinsics.areEqual(clickable, Boolean.TRUE)) {
      i = View.VISIBLE;
    } else if (Intrinsics.areEqual(clickable, Boolean.FALSE)) {
      i = View.INVISIBLE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    imageView.setVisibility(i);
  }

  public ExerciseToolbarObserver(ExerciseActivity activity) {
    this.activity = activity;
  }
}
