/*
 * Fills the database with timed heart-rate rows and opens HeartRate24Activity to check the day
 * page's average, the zone progress bars and the total measured time. It then walks the calendar
 * flow: open the calendar for a result, tap the 1st of the month and feed the result back. timed()
 * writes one row per reading, and the day page is found among the activity's fragments by type.
 * Because AppState.runIoInBackground() is used, idle() mixes real sleeps with looper idles.
 */
package com.elvanor.afit.ui.activity.heartrate24;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.fragment.heartrate24.HeartRate24DayFragment;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** All-day heart rate from the band's timed readings, and a day picked in its calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeartRate24ActivityTest {
    private HeartRate24Activity activity;

    @Before
    public void start() {
        AppState.runIoInBackground();
        BaseApplication.appState = 0;
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /** A timed reading (as the band's history sync stores it) at this hour and minute of the day. */
    private static void timed(Calendar day, int hour, int minute, int bpm) {
        // Cloned so the caller's Calendar stays as it was. Seconds are zeroed, but the current
        // milliseconds remain.
        Calendar at = (Calendar) day.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at.getTime());
        // The same formatted text goes into both string fields, and the time is stored in seconds.
        DBHelper.getInstance().saveHrData(new HrDataTable(null, str, at.getTimeInMillis() / 1000, str, false, true, "" + bpm, "u"));
    }

    /**
     * Fifteen rounds of a 20 ms real sleep followed by a looper idle, about 300 ms of real time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Returns null when no day fragment exists, and dayText then fails with a
     * NullPointerException.
     */
    private View dayPage() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeartRate24DayFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private String dayText(int id) {
        return ((TextView) dayPage().findViewById(id)).getText().toString();
    }

    @Test
    public void todaysTimedReadingsGiveTheAverageAndTheZoneTimes() throws Exception {
        Calendar today = Calendar.getInstance();
        timed(today, 8, 5, 70);
        timed(today, 8, 25, 80);
        timed(today, 13, 25, 75);
        activity = Robolectric.buildActivity(HeartRate24Activity.class).setup().get();
        idle();
        // The day average is (70 + 80 + 75) / 3 = 75.
        assertEquals("75", dayText(R.id.tv_hr24));
        // three ten-minute slots, all below the first zone limit (60 % of 220 minus the age)
        assertEquals(30, ((ProgressBar) activity.findViewById(R.id.rate_light)).getProgress());
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.rate_max)).getProgress());
        // The readings at 08:05, 08:25 and 13:25 fall in three different ten-minute slots, and 3 ×
        // 10 = 30 minutes is both the light-zone progress and the start of the total time text.
        assertTrue(((TextView) activity.findViewById(R.id.tv_total_measure_time)).getText().toString().startsWith("30"));
    }

    @Test
    public void aDayPickedInTheCalendarIsShown() throws Exception {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The only reading is on the 1st at 10:00, so the day picked at firstDayOffset averages to
        // just 64.
        timed(first, 10, 0, 64);
        activity = Robolectric.buildActivity(HeartRate24Activity.class).setup().get();
        idle();
        activity.findViewById(R.id.toolbar_right).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The toolbar button must start HeartRate24HistoryActivity for a result, and the test
        // builds that activity from the recorded intent itself.
        assertEquals(HeartRate24HistoryActivity.class.getName(), opened.getComponent().getClassName());

        HeartRate24HistoryActivity calendar = Robolectric.buildActivity(HeartRate24HistoryActivity.class, opened).setup().get();
        idle();
        RecyclerView days = calendar.findViewById(R.id.rv_calendar);
        days.getLayoutManager().findViewByPosition(calendar.firstDayOffset).performClick();
        // Tapping a day sets RESULT_OK and puts the picked date in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());

        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        idle();
        // The shown date must equal the picked date formatted with statistics_date_format in the
        // activity's locale.
        Date picked = (Date) shadowOf(calendar).getResultIntent().getSerializableExtra("bundle_key_selected_date");
        assertEquals(new SimpleDateFormat(activity.getString(R.string.statistics_date_format), activity.getLocale()).format(picked),
                dayText(R.id.tv_date));
        assertEquals("64", dayText(R.id.tv_hr24));
    }
}
