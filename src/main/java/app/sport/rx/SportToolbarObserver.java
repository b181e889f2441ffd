package app.sport.rx;

import android.view.View;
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
        // False makes the icon INVISIBLE, which keeps its space in the layout.
        int i = View.INVISIBLE;
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            i = View.VISIBLE;
        } else if (!Intrinsics.areEqual(it, Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
        }
        imageView.setVisibility(i);
    }
}
