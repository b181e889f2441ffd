package app.sport.rx;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.ActivitySportBinding;
import com.elvanor.afit.ui.activity.sport.SportActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the toolbar's right icon for true and hides it for false.
 */
public final class SportToolbarObserver<T> implements Observer<Boolean> {
    public final SportActivity activity;

    public SportToolbarObserver(SportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        ImageView imageView = ((ActivitySportBinding) activity.getBinding()).includeTitle.toolbarRight;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so false keeps the icon's space in the
        // layout.
        int i = 4;
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            i = 0;
        } else if (!Intrinsics.areEqual(it, Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
        }
        imageView.setVisibility(i);
    }
}
