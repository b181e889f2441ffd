/*
 * Animation listener that makes the main activity's navigation container visible once its
 * animation finishes. It pairs with the hide listener, which sets the same container to GONE.
 * Start and repeat events are left empty.
 */
package app.ui.main.actions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.elvanor.afit.databinding.ActivityMainBinding;
import com.elvanor.afit.ui.activity.main.MainActivity;

public final class ShowNavAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public ShowNavAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        FrameLayout frameLayout = ((ActivityMainBinding) this.activity.getBinding()).navView;
        // Visibility switches only at the end, so during the animation the container keeps the
        // visibility it had before.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
