package ble.debug;

import java.util.Calendar;
import java.util.Date;

/** Calendar fields of a date in the default time zone. */
public final class DateFields {
    private DateFields() {
    }

    public static Integer getYear(Date date) {
        // Calendar.getInstance uses the default time zone, so the same Date can fall in different
        // years across zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** Zero-based, as Calendar.MONTH. */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }
}
