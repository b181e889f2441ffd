package app.pickerview;

import com.contrarywind.view.WheelView;

/**
 * Runnable that reports the wheel's current item to its h listener when posted.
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
        wheelView.h.a(wheelView.getCurrentItem());
    }
}
