/*
 * Switches between an expanded and a collapsed title as an AppBarLayout scrolls. The collapsed
 * title shows once more than 70 percent of the scroll range has been scrolled.
 */
package app.util3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/** Listener for sliding title bar. */
public class AppBarHelper {

    public AppBarLayout appBarLayout;

    public AppBarHelper(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    /**
     * Inner class that takes the scroll range from the enclosing helper's layout rather than from
     * the callback argument.
     */
    public class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {

        public final TextView expandedView;

        public final TextView collapsedView;

        public ToolbarFadeListener(TextView expandedView, TextView collapsedView) {
            this.collapsedView = collapsedView;
            this.expandedView = expandedView;
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offsets run from 0 down to minus the range, so the factor runs from 0 to 1. For
            // range 300 and offset -240 the factor is 0.8 and the collapsed title shows. With a
            // zero range the factor is NaN, and the else branch runs.
            float factorPercent = Math.abs((float) i / (float) AppBarHelper.this.appBarLayout.getTotalScrollRange());
            if (factorPercent <= 0.7F) {
                expandedView.setVisibility(View.VISIBLE);
                collapsedView.setVisibility(View.INVISIBLE);
            } else {
                expandedView.setVisibility(View.INVISIBLE);
                collapsedView.setVisibility(View.VISIBLE);
            }
        }
    }
}
