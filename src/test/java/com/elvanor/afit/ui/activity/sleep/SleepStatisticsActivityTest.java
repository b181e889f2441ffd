package com.elvanor.afit.ui.activity.sleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util3.DeviceUtil;

/** The sleep day view shows the stored row of the day, or the empty state when there is none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SleepStatisticsActivityTest {
    private SleepStatisticsActivity activity;

    @Before
    public void start() {
        AppState.runIoInBackground();
        BaseApplication.appState = 0;
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    private void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(SleepStatisticsActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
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

        assertEquals("4", text(R.id.tv_sleep_time_hour));
        assertEquals("30", text(R.id.tv_sleep_time_minute));
        assertEquals("2", text(R.id.tv_light_hour));
        assertEquals("30", text(R.id.tv_light_minute));
        assertEquals("1", activity.binding.includeSleepRatio.tvRestfulHour.getText().toString());
        assertEquals("40", activity.binding.includeSleepRatio.tvRestfulMinute.getText().toString());
        assertEquals("20", text(R.id.tv_rem_minute));
        // (150 * 94 + 100 * 100 - 20 * 30) / 480
        assertEquals("48", text(R.id.tv_sleep_quality));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sleep_segmented_view).getVisibility());
        assertEquals(2, activity.viewModel.sleepSegments.getValue().size());
    }

    @Test
    public void dayWithoutDataShowsTheEmptyState() throws Exception {
        launch();

        assertEquals("0", text(R.id.tv_sleep_time_hour));
        assertEquals("0", text(R.id.tv_sleep_time_minute));
        assertEquals("0", text(R.id.tv_sleep_quality));
        assertEquals(View.GONE, activity.findViewById(R.id.sleep_segmented_view).getVisibility());
    }
}
