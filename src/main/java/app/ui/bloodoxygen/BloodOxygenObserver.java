/*
 * Shows or hides the toolbar's right-hand icon on the blood oxygen statistics screen whenever the
 * observed Boolean value changes.
 */
package app.ui.bloodoxygen;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.ui.activity.bloodoxygen.BloodOxygenStatisticsActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenObserver<T> implements Observer<Boolean> {
    public final BloodOxygenStatisticsActivity activity;

    public BloodOxygenObserver(BloodOxygenStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        int visibility;
        Boolean it = bool;
        ImageView imageView = this.activity.getBinding().includeTitle.toolbarRight;
                // TRUE maps to 0 (View.VISIBLE) and FALSE to 4 (View.INVISIBLE), so a hidden icon
                // still keeps its space in the layout; a null value matches neither branch and
                // throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            visibility = 0;
        } else if (Intrinsics.areEqual(it, Boolean.FALSE)) {
            visibility = 4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        imageView.setVisibility(visibility);
    }
}
