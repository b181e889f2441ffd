package app.pickerview;

import com.contrarywind.view.WheelView;

/**
 * Runnable that reports the wheel's current item to its onItemSelectedListener when posted.
 */
public class WheelSelectTask implements Runnable {

    public final WheelView wheelView;

    public WheelSelectTask(WheelView loopView) {
        this.wheelView = loopView;
    }

    @Override
    public void run() {
        // Reads the current item at run time, so the value reflects the wheel after scrolling
        // settles.
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
