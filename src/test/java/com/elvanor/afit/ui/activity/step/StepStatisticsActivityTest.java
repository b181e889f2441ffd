/*
 * Tests the step statistics screens under Robolectric against step rows written directly to the
 * database. The first test writes two days of one past week, then picks one of them through
 * StepHistoryActivity's result. It checks the day fragment and the week chart in the
 * TabPagerAdapter. The second test opens the calendar itself, reads the cell of the 1st and clicks
 * it to get the selected date back as the activity result.
 */
package com.elvanor.afit.ui.activity.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.adapter.TabPagerAdapter;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.afit.ui.fragment.step.StepWeekFragment;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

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

import app.util3.DeviceUtil;

/** Step statistics read the step rows of the database; the calendar returns the picked day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StepStatisticsActivityTest {

    @Before
    public void start() {
        AppState.runIoInBackground();
        BaseApplication.appState = 0;
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    static void saveSteps(Date day, int steps) {
        String uid = DeviceUtil.getDeviceId();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(day);
        // The key joins the date and the device id with a slash, the time is in seconds, and steps
        // is the only varying count.
        DBHelper.getInstance().saveTodayStepData(new StepDataTable(null, null, 0, dateStr + "/" + uid,
                day.getTime() / 1000, dateStr, 0, false, 0, steps, 8000, uid));
    }

    /**
     * idle only runs due tasks, so the real sleeps let work on other threads post first; 20 rounds
     * wait about 400 ms.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedDayShowsItsStepsAndItsWeekBars() throws Exception {
        Calendar c = Calendar.getInstance();
        // Going back 14 days and then to Sunday keeps the chosen week at least two weeks in the
        // past.
        c.add(Calendar.DATE, -14);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            c.add(Calendar.DATE, -1);
        }
        // Sunday plus 2 is Tuesday; the second row falls on Thursday of the same week.
        c.add(Calendar.DATE, 2);
        Date tuesday = c.getTime();
        saveSteps(tuesday, 3000);
        c.add(Calendar.DATE, 2);
        saveSteps(c.getTime(), 5000);

        StepStatisticsActivity activity = Robolectric.buildActivity(StepStatisticsActivity.class).setup().get();
        settle();
        activity.getRightButton().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StepHistoryActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("bundle_key_selected_date", tuesday));
        settle();

        TabPagerAdapter pages = (TabPagerAdapter) activity.binding.viewPager.getAdapter();
        TextView daySteps = pages.fragments.get(0).requireView().findViewById(R.id.tv_steps);
        // The day page shows only the picked Tuesday's 3000 steps.
        assertEquals("3000", daySteps.getText().toString());
        IBarDataSet week = ((StepWeekFragment) pages.fragments.get(1)).getBinding().stepsStatisticsChart.getData().getDataSetByIndex(0);
        int bars = 0;
        float total = 0;
        for (int i = 0; i < week.getEntryCount(); i++) {
            float y = week.getEntryForIndex(i).getY();
            bars += y > 0 ? 1 : 0;
            total += y;
        }
        assertEquals(7, week.getEntryCount());
        assertEquals(2, bars);
        // The week chart has seven bars, and only Tuesday and Thursday are above zero, so their
        // total is 3000 + 5000 = 8000.
        assertEquals(8000f, total, 0f);
    }

    @Test
    public void calendarMarksStepDaysAndReturnsThePickedDay() throws Exception {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        saveSteps(first.getTime(), 1234);

        StepHistoryActivity activity = Robolectric.buildActivity(StepHistoryActivity.class).setup().get();
        settle();
        // firstDayOffset is the grid position of the 1st, after the empty cells that lead the
        // month.
        int position = activity.firstDayOffset;
        assertEquals(1234, activity.getDayAdapter().getData().get(position).getCurrProgress());

        RecyclerView rv = activity.findViewById(R.id.rv_calendar);
        // With a MeasureSpec of 0 in both directions the list is measured unspecified; the
        // explicit 700 by 2000 layout then binds the cells, so the holder lookup is not null.
        rv.measure(0, 0);
        rv.layout(0, 0, 700, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Clicking a day cell sets RESULT_OK and puts the date under bundle_key_selected_date.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Calendar picked = Calendar.getInstance();
        picked.setTime((Date) shadowOf(activity).getResultIntent().getSerializableExtra("bundle_key_selected_date"));
        assertEquals(1, picked.get(Calendar.DAY_OF_MONTH));
        assertEquals(first.get(Calendar.MONTH), picked.get(Calendar.MONTH));
    }
}
