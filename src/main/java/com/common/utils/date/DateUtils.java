/*
 * Formats a millisecond timestamp with any SimpleDateFormat pattern, in the default locale and
 * time zone.
 */
package com.common.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
