/*
 * Observes a Boolean and mirrors it onto the visibility of the right-hand toolbar icon in the body
 * temperature activity's title bar, true meaning visible and false invisible.
 */
package app.bodytemp;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ActivityBodyTempBinding;
import com.elvanor.afit.ui.activity.bodytemp.BodyTempActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BodyTempToolbarObserver<T> implements Observer {
  public final BodyTempActivity activity;

  @Override // androidx.lifecycle.Observer
  public void onChanged(Object obj) {
    int i;
    // A non-Boolean value fails here with a ClassCastException, and the icon then keeps its
    // previous visibility.
    Boolean clickable = (Boolean) obj;
    ImageView imageView = ((ActivityBodyTempBinding) this.activity.getBinding()).includeTitle.toolbarRight;
    // An INVISIBLE icon still takes its space; null throws.
    if (Intrinsics.areEqual(clickable, Boolean.TRUE)) {
      i = View.VISIBLE;
    } else if (Intrinsics.areEqual(clickable, Boolean.FALSE)) {
      i = View.INVISIBLE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    imageView.setVisibility(i);
  }

  public BodyTempToolbarObserver(BodyTempActivity activity) {
    this.activity = activity;
  }
}
