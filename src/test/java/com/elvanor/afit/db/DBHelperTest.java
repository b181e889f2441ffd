/*
 * Saves steps, heart-rate, alarm and sleep rows through the DBHelper singleton and reads them back
 * through its queries, checking order, filters and updates. Each test gets the helper in open().
 * close() runs AppState.reset(), which closes the database and drops the singleton, so the next
 * test's getInstance() starts from a fresh helper and no rows carry over.
 */
package com.elvanor.afit.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Rows saved through DBHelper come back from its queries; the database is the one that
 * BaseApplication.onCreate opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DBHelperTest {
    private DBHelper db;

    @Before
    public void open() {
        db = DBHelper.getInstance();
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /**
     * Parses in the default time zone, giving local midnight of that day, which is the form the
     * by-date queries receive here.
     */
    private static Date day(String s) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(s);
    }

    @Test
    public void stepsComeBackNewestFirstAndByDay() throws Exception {
        for (int i = 1; i <= 3; i++) {
            String d = "2024-03-0" + i;
            // Rows one to three carry dates 1000, 2000 and 3000 with steps 100, 200 and 300, so
            // each later row is both newer and larger.
            db.saveTodayStepData(new StepDataTable(null, null, 0, d + "/u1", 1000L * i, d, 0, false, 0, 100 * i, 8000, "u1"));
        }
        // With a bound of 2500, only the rows dated 2000 and 1000 qualify, newest first, so the
        // steps read 200 then 100 and the row at 3000 is left out.
        List<StepDataTable> last = db.getStepTableLastSomeCount(2500, 2);
        assertEquals(2, last.size());
        assertEquals(200, last.get(0).getStep());
        assertEquals(100, last.get(1).getStep());
        assertEquals(300, db.getStepDataByDate("u1", day("2024-03-03")).getStep());
    }

    @Test
    public void heartRateFiltersOnTimingAndDate() throws Exception {
        db.saveHrData(new HrDataTable(null, "a", 100L, "2024-03-01 08:00", false, false, "70", "u1"));
        db.saveHrData(new HrDataTable(null, "b", 200L, "2024-03-01 09:00", false, true, "80", "u1"));
        db.saveHrData(new HrDataTable(null, "c", 300L, "2024-03-02 10:00", false, false, "90", "u1"));
        assertEquals("90", db.findHrDataLastByIsTimingData(false).getNumber());
        assertEquals("80", db.findHrDataLastByIsTimingData(true).getNumber());
        // Among the non-timing rows only a, at 100, lies before 299; c, at 300, is past the bound.
        List<HrDataTable> before = db.getHeartRateLastSomeCount(299, 5, false);
        assertEquals(1, before.size());
        assertEquals("70", before.get(0).getNumber());
        List<HrDataTable> onDay = db.getHeartRateTablesByDate(day("2024-03-01"), true);
        assertEquals(1, onDay.size());
        assertEquals("80", onDay.get(0).getNumber());
    }

    @Test
    public void alarmsComeBackAndUpdate() {
        // As DefaultAlarmInitializer does, new alarms carry no id and get one on insert.
        List<Alarm> alarms = Arrays.asList(new Alarm(null, 0, 7, 30, 0, "0", true), new Alarm(null, 1, 8, 0, 0, "0", false));
        db.saveAlarmList(alarms);
        assertEquals(2, db.getAlarmList().size());
        // The id is read from the object that was passed in, so saveAlarmList must fill ids into
        // the given instances.
        long id = alarms.get(1).getId();
        // Clearing the session makes the next read come from the stored row rather than from the
        // instance this test holds; the second clear does the same for the update.
        DBHelper.daoSession.clear();
        Alarm alarm = db.getAlarm(id);
        assertEquals(8, alarm.getHour());
        alarm.setSwitchOn(true);
        db.updateAlarm(alarm);
        DBHelper.daoSession.clear();
        assertTrue(db.getAlarm(id).getSwitchOn());
    }

    @Test
    public void sleepFoundByDayAndRange() {
        db.saveSleepData(new SleepDataTable(null, "", "2024-03-01/u1", 1000L, "2024-03-01", false, 5, 60, 120, "u1"));
        db.saveSleepData(new SleepDataTable(null, "", "2024-03-02/u1", 2000L, "2024-03-02", false, 5, 90, 120, "u1"));
        assertEquals(90, db.findSleepDataByDay("u1", "2024-03-02").getTotalDeep());
        // Both rows lie in 500..2500 and come back oldest first; a range with no rows yields null,
        // not an empty list.
        List<SleepDataTable> range = db.findSleepDataByRange(500, 2500);
        assertEquals(2, range.size());
        assertEquals(60, range.get(0).getTotalDeep());
        assertNull(db.findSleepDataByRange(3000, 4000));
        assertEquals(90, db.getSleepTableLast().getTotalDeep());
    }
}
