package app.util3;

import android.view.View;

/** Click listener that callers subclass; the base click does nothing. */
public class OnViewClickListener implements View.OnClickListener {

    /**
     * A plain instance ignores clicks, and subclasses override this.
     */
    @Override
    public void onClick(View v) {
    }
}
