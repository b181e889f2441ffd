/*
 * Static date helpers that format a Date with a pattern in the default or US locale, format a
 * count of seconds as hh:mm:ss, test whether a date falls on the current day, and parse a string
 * back into a Date.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static ThreadLocal<SimpleDateFormat> threadLocal = new ThreadLocal<>();

    /**
     * Locale.US keeps digits and month or day names in English whatever the device language.
     */
    public static String formatDateUs(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat.format(date);
    }

    public static String formatDate(Date date, String pattern) {
        String result = null;

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        result = sdf.format(date);
        return result;
    }

    /**
     * The value is in seconds. m gets whole hours, h gets whole minutes of the remainder and
     * second gets the leftover seconds, each padded to two digits, so 3725 gives 01:02:05.
     */
    public static String formatDuration(long value) {
        long second, s, m, h;
        m = value / 60 / 60;
        s = value - m * 60 * 60;
        h = s > 0 ? s / 60 : 0;
        second = value >= 60 ? value % 60 : value;

        return (m == 0 ? "00" : (m < 10 ? "0" + m : m)) + ":"
                + (h == 0 ? "00" : (h < 10 ? "0" + h : h)) + ":"
                + (second == 0 ? "00" : (second < 10 ? "0" + second : second));
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(System.currentTimeMillis()));
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(date);
        // Compares year and day of year in the default time zone, so the time of day is ignored.
        return otherCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                && otherCalendar.get(Calendar.DAY_OF_YEAR) - nowCalendar.get(Calendar.DAY_OF_YEAR) == 0;
    }

    public static Date parseDate(String dateStr, String pattern) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null when the text does not match the pattern; the error is only printed.
        return date;
    }
}
