package app.ui.sportrun;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.elvanor.afit.ui.activity.sport.GMapActivity;
import com.elvanor.afit.ui.fragment.sport.SportRunFragment;
import com.elvanor.hkfit.R;

import com.orhanobut.logger.Logger;

/**
 * Pre-run countdown that shows "3", "2", "1" and the start text, then opens the map screen.
 */
public final class SportRunTimer extends CountDownTimer {

    public final SportRunFragment fragment;

    public SportRunTimer(SportRunFragment fragment, long millisInFuture, long interval) {
        super(millisInFuture, interval);

        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Returns early when the host activity is gone, so the label only updates while it is
        // alive.
        if (fragment.isActivityGone()) {
            return;
        }

        TextView countdownText = fragment.getBinding().tvRunCountdown;
        if (countdownText == null) {
            return;
        }

        String countdown;
        // Thresholds map remaining time to labels: above 3000 ms shows "3", 2001 to 3000 shows
        // "2", 1001 to 2000 shows "1", and 1000 or less shows the start text.
        if (millisUntilFinished <= 1000) {
            countdown = fragment.getString(R.string.fit_start);
        } else if (millisUntilFinished <= 2000) {
            countdown = "1";
        } else if (millisUntilFinished <= 3000) {
            countdown = "2";
        } else {
            countdown = "3";
        }
        countdownText.setText(countdown);

        Logger.e("SportRunFragment-onTick: " + millisUntilFinished);
        fragment.animateCountdown();
    }

    @Override
    public void onFinish() {
        // Same check as onTick: the map screen opens and the current screen is popped only while
        // the host activity is alive.
        if (!fragment.isActivityGone()) {
            Intent intent = new Intent(fragment.requireContext(), GMapActivity.class);
            fragment.startActivity(intent);

            // Runs after startActivity so the map screen is already requested before this screen
            // is left.
            fragment.requireActivity().onBackPressed();
        }
    }
}
