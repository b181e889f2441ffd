/*
 * Tests the sleep screens under Robolectric against rows written straight into the database. Each
 * test writes its rows first, then builds the activity and calls settle, so the data is loaded
 * during launch. Tests cover today's figures, the empty state, the month calendar cell and picking
 * a day in the previous month. Picking a day goes through SleepHistoryActivity's result, and the
 * test then reads the view model's bar entries and the week fragment's axis labels.
 */
package com.elvanor.afit.ui.activity.sleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.adapter.TabPagerAdapter;
import com.elvanor.afit.databinding.ActivitySleepStatisticsBinding;
import com.elvanor.afit.ui.fragment.sleep.SleepWeekFragment;
import com.github.mikephil.charting.data.BarEntry;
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
import java.util.List;

import app.util3.DeviceUtil;

/** The sleep day view shows the stored row of the day, or the empty state when there is none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SleepStatisticsActivityTest {
    private SleepStatisticsActivity activity;

    @Before
    public void start() {
        // Paired with AppState.reset in teardown so the setting does not leak into the next test.
        AppState.runIoInBackground();
        BaseApplication.appState = 0;
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * Unlike idleFor, idle only runs tasks already due; the 20 real 20 ms sleeps give work on
     * other threads time to post its results first.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(SleepStatisticsActivity.class).setup().get();
        settle();
    }

    /** A sleep row of that day: 100 min deep, 150 min light. */
    private static void saveSleep(Date day) {
        // The record key is the date and the device id joined by a slash, and the time is stored
        // in whole seconds.
        String uid = DeviceUtil.getDeviceId();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(day);
        DBHelper.getInstance().saveSleepData(new SleepDataTable(null, "", dateStr + "/" + uid,
                day.getTime() / 1000, dateStr, false, 0, 100, 150, uid));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysRowShowsOnTheDayView() throws Exception {
        String uid = DeviceUtil.getDeviceId();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // one band frame: two segments, light 150 min then deep 100 min
        String hex = "010001" + "5F5E1000" + "02" + "0096" + "5F5E4840" + "01" + "0064";
        DBHelper.getInstance().saveSleepData(new SleepDataTable(null, hex, today + "/" + uid,
                System.currentTimeMillis() / 1000, today, false, 20, 100, 150, uid));
        launch();

        // 100 deep plus 150 light is 250 minutes, shown as 4 h 30 min.
        assertEquals("4", text(R.id.tv_sleep_time_hour));
        assertEquals("30", text(R.id.tv_sleep_time_minute));
        assertEquals("2", text(R.id.tv_light_hour));
        assertEquals("30", text(R.id.tv_light_minute));
        // Deep sleep of 100 minutes shows as 1 h 40 min in the ratio panel.
        assertEquals("1", activity.binding.includeSleepRatio.tvRestfulHour.getText().toString());
        assertEquals("40", activity.binding.includeSleepRatio.tvRestfulMinute.getText().toString());
        assertEquals("20", text(R.id.tv_rem_minute));
        // (150 * 94 + 100 * 100 - 20 * 30) / 480
        assertEquals("48", text(R.id.tv_sleep_quality));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sleep_segmented_view).getVisibility());
        // The two segments come from the hex string, not from the minute columns of the row.
        assertEquals(2, activity.viewModel.sleepSegments.getValue().size());
    }

    @Test
    public void dayWithoutDataShowsTheEmptyState() throws Exception {
        // No row is written, so every figure falls back to zero and the segment view is hidden.
        launch();

        assertEquals("0", text(R.id.tv_sleep_time_hour));
        assertEquals("0", text(R.id.tv_sleep_time_minute));
        assertEquals("0", text(R.id.tv_sleep_quality));
        assertEquals(View.GONE, activity.findViewById(R.id.sleep_segmented_view).getVisibility());
    }

    @Test
    public void calendarShowsTheSleepOfTheFirstOfTheMonth() throws Exception {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        saveSleep(first.getTime());
        SleepHistoryActivity history = Robolectric.buildActivity(SleepHistoryActivity.class).setup().get();
        settle();
        // firstDayOffset is the position of the 1st in the calendar grid, and the cell's progress
        // is the day's total of 100 + 150 = 250 minutes.
        assertEquals(250, SleepHistoryActivity.getAdapterOf(history).getData().get(history.firstDayOffset).getCurrProgress());
    }

    @Test
    public void aPickedSundayOfLastMonthFillsThatMonthAndIsLabelledSunday() throws Exception {
        // Walks from the 1st of last month to its first Sunday, so the picked day always lies in
        // the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            c.add(Calendar.DATE, 1);
        }
        Date sunday = c.getTime();
        saveSleep(sunday);
        launch();
        activity.getRightButton().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SleepHistoryActivity.class.getName(), started.getComponent().getClassName());
        // Returns the picked date the way the calendar does, under the bundle_key_selected_date
        // extra.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("bundle_key_selected_date", sunday));
        settle();

        List<BarEntry> month = activity.viewModel.deepBarEntries.getValue();
        // The month view must have one bar per day of the picked month, ending on its last date,
        // whatever that month's length.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, days);
        assertEquals(days, month.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), month.get(days - 1).getData());
        // The only stored row is the Sunday, so the first light bar above zero is that day.
        BarEntry slept = activity.viewModel.lightBarEntries.getValue().stream().filter(e -> e.getY() > 0).findFirst().get();
        SleepWeekFragment week = (SleepWeekFragment) ((TabPagerAdapter) ((ActivitySleepStatisticsBinding) activity.binding).vpSleepStatisticsContent.getAdapter()).fragments.get(1);
        // The week fragment's axis formatter must label that bar's x value as Sunday.
        assertEquals("Sun", week.getBinding().sleepStatisticsChart.getXAxis().getValueFormatter().getAxisLabel(slept.getX(), null));
    }
}
