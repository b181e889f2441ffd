/*
 * Animation listener that hides the main activity's navigation container once the animation
 * finishes. The container is set to GONE only at the end, so it stays visible while the animation
 * plays. Start and repeat events need no handling.
 */
package app.ui.main.actions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.elvanor.afit.databinding.ActivityMainBinding;
import com.elvanor.afit.ui.activity.main.MainActivity;

public final class HideNavAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public HideNavAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        FrameLayout frameLayout = ((ActivityMainBinding) this.activity.getBinding()).navView;
        // GONE also removes the container from layout, so the surrounding content can take its
        // space.
        frameLayout.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
