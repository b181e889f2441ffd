/*
 * Mirrors an observed Boolean onto the right-hand icon of the heart rate activity's toolbar,
 * reached through includedToolbar rather than includeTitle; true shows the icon, false hides it.
 */
package app.heartrate;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ActivityHeartRateBinding;
import com.elvanor.afit.ui.activity.heartrate.HeartRateActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateToolbarObserver<T> implements Observer {
  public final HeartRateActivity activity;

  @Override // androidx.lifecycle.Observer
  public void onChanged(Object obj) {
    int i;
    Boolean clickable = (Boolean) obj;
    ImageView imageView = ((ActivityHeartRateBinding) this.activity.getBinding()).includedToolbar.toolbarRight;
    // A null value throws.
    if (Intrinsics.areEqual(clickable, Boolean.TRUE)) {
      i = View.VISIBLE;
    } else if (Intrinsics.areEqual(clickable, Boolean.FALSE)) {
      // INVISIBLE hides the icon but keeps its layout space, so the other toolbar views do not
      // shift.
      i = View.INVISIBLE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    imageView.setVisibility(i);
  }

  public HeartRateToolbarObserver(HeartRateActivity activity) {
    this.activity = activity;
  }
}
