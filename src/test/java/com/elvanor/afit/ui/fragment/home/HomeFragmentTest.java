/*
 * Tests the Home tab of MainActivity under Robolectric. Setup writes step rows for yesterday and
 * today and sets first_launch to false, then starts the activity and pumps the main looper so the
 * cards bind. Tests locate cards in rv_home_func by a view they contain or by view type, check the
 * shown numbers, and check which activity a click starts. The last test runs the end of the sleep
 * sync stage directly on a BleDataProcessor and checks that the sleep card is refreshed.
 */
package com.elvanor.afit.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.afit.ui.activity.main.MainActivity;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.band.BandFunctions;
import app.ble.BandBleManager;
import app.ble.BleDataProcessor;
import app.ble.history.HistoryCounter;
import app.util3.DeviceUtil;
import app.util3.SpUtils;

/** The Home tab shows what the database holds, and a card click opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFragmentTest {
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        AppState.runIoInBackground();
        String uid = DeviceUtil.getDeviceId();
        // Writes yesterday (1234 steps) before today (4321 steps), so the card must choose today's
        // row rather than the last written or a sum of 5555.
        for (int daysAgo = 1; daysAgo >= 0; daysAgo--) {
            Date day = new Date(System.currentTimeMillis() - daysAgo * 86400000L);
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(day);
            DBHelper.getInstance().saveTodayStepData(new StepDataTable(null, null, 0, dateStr + "/" + uid,
                    day.getTime() / 1000, dateStr, 0, false, 0, daysAgo == 0 ? 4321 : 1234, 8000, uid));
        }
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_launch", false);
        BaseApplication.appState = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 15 rounds of a real 20 ms sleep and a main looper idle give work on other threads time
        // to post, and the cards time to bind.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /** The step card: the row that has the step distance view. */
    private RecyclerView.ViewHolder stepCard() {
        // Only attached children are searched, so a card scrolled out of view is not found and
        // null is returned.
        RecyclerView rv = main.findViewById(R.id.rv_home_func);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_home_step_run_num) != null) {
                return rv.getChildViewHolder(rv.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void stepCardShowsTodaysRowOnly() {
        TextView steps = stepCard().itemView.findViewById(R.id.tv_home_item_num);
        // Only today's 4321 appears, not yesterday's 1234.
        assertEquals("4321", steps.getText().toString());
    }

    @Test
    public void stepCardClickOpensStepStatistics() {
        RecyclerView.ViewHolder card = stepCard();
        assertNotNull(card);
        card.itemView.performClick();
        assertEquals("com.elvanor.afit.ui.activity.step.StepStatisticsActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void runAndMoreCardsOpenSportAndExercise() {
        RecyclerView rv = main.findViewById(R.id.rv_home_func);
        int opened = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling to each position before the lookup makes sure the holder is bound, since
            // findViewHolderForAdapterPosition only sees laid-out rows.
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder card = rv.findViewHolderForAdapterPosition(i);
            // View type 6 opens SportActivity and type 9 opens ExerciseActivity; exactly one card
            // of each is expected.
            if (card.getItemViewType() == 6 || card.getItemViewType() == 9) {
                card.itemView.performClick();
                opened++;
                assertEquals(card.getItemViewType() == 6 ? "com.elvanor.afit.ui.activity.sport.SportActivity"
                        : "com.elvanor.afit.ui.activity.exercise.ExerciseActivity",
                        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertEquals(2, opened);
    }

    @Test
    public void sleepCardIsRefreshedWhenTheSyncsSleepStageEnds() throws Exception {
        // today's sleep as the band sends it: one record of 90 min deep sleep
        HistoryCounter.instance.parseHistory(Arrays.copyOf(new byte[]{(byte) 0x95, 0, 0, 0x65, 0, 0, 0, 1, 0, 90}, 17), 0);
        BandFunctions.table.setIsSupportSleep(true);
        BleDataProcessor sync = new BleDataProcessor(BandBleManager.getInstance());
        sync.dataType = 2; // last sleep day answered
        // No more days to query, so requestNextData ends the sleep stage rather than asking the
        // band for another day.
        sync.needQueryDayCount = 0;
        sync.requestNextData();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rv = main.findViewById(R.id.rv_home_func);
        View card = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Keeps the last attached child of view type 1; card stays null, and the lookups below
            // throw, if none is attached.
            if (rv.getChildViewHolder(rv.getChildAt(i)).getItemViewType() == 1) {
                card = rv.getChildAt(i);
            }
        }
        // 90 minutes shows as 1 h 30 min across the two number views.
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_home_item_num_1)).getText().toString());
        assertEquals("30", ((TextView) card.findViewById(R.id.tv_home_item_num)).getText().toString());
    }
}
