/*
 * Formats a timestamp as clock time when it falls on the current calendar day in the default time
 * zone, and as month and day otherwise.
 */
package app.base.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * "HH:mm" for a time of today, "MM-dd" otherwise.
     */
    public static String formatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // Both year and day-of-year must match, because matching the day alone would treat the
        // same date of last year as today.
        boolean today = now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
