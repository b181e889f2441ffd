/*
 * Reacts to changes of an observed Boolean by setting the visibility of the right-hand toolbar
 * icon in the blood pressure activity's title bar: true shows it and false hides it.
 */
package app.bloodpressure;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ActivityBloodPressureBinding;
import com.elvanor.afit.ui.activity.bloodpressure.BloodPressureActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureToolbarObserver<T> implements Observer {
  public final BloodPressureActivity activity;

  @Override // androidx.lifecycle.Observer
  public void onChanged(Object obj) {
    int i;
    // Any value that is not a Boolean fails this cast with a ClassCastException before the view is
    // touched.
    Boolean clickable = (Boolean) obj;
    // The icon is fetched through the activity's binding on each change rather than held in a
    // field.
    ImageView imageView = ((ActivityBloodPressureBinding) this.activity.getBinding()).includeTitle.toolbarRight;
    // A null value matches neither branch and throws; INVISIBLE keeps the icon's layout space,
    // unlike GONE.
    if (Intrinsics.areEqual(clickable, Boolean.TRUE)) {
      i = View.VISIBLE;
    } else if (Intrinsics.areEqual(clickable, Boolean.FALSE)) {
      i = View.INVISIBLE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    imageView.setVisibility(i);
  }

  public BloodPressureToolbarObserver(BloodPressureActivity activity) {
    this.activity = activity;
  }
}
