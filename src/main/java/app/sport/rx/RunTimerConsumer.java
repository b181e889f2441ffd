/*
 * Acts as an RxJava tick consumer for the map screen's running clock. Each tick adds one second to
 * the activity's runningSeconds counter and writes the formatted duration to both the normal and
 * the map time labels. It then copies the count into the view model's elapsedSeconds.
 */
package app.sport.rx;

import android.widget.TextView;

import com.elvanor.afit.databinding.ActivityGmapBinding;
import com.elvanor.afit.ui.activity.sport.GMapActivity;

import app.util3.DateUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Advances the running time by one second and updates both time labels.
 */
public final class RunTimerConsumer<T> implements Consumer<Long> {
    public final GMapActivity activity;

    public RunTimerConsumer(GMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        // Ticks that arrive while the activity is finishing are dropped, so the counter stops
        // advancing.
        if (!activity.isFinishing()) {
            // addAndGet returns the incremented count, so a count of 59 becomes 60 and 60 is
            // formatted; the tick value itself is ignored.
            String formatDuration = DateUtil.formatDuration(activity.runningSeconds.addAndGet(1));
            TextView textView = ((ActivityGmapBinding) activity.getBinding()).includeNormal.tvRunningTime;
            textView.setText(formatDuration);
            TextView mapTimeView = ((ActivityGmapBinding) activity.getBinding()).includeMap.tvRunningMapTime;
            mapTimeView.setText(formatDuration);
            GMapActivity.getViewModel(activity).elapsedSeconds = activity.runningSeconds.get();
        }
    }
}
