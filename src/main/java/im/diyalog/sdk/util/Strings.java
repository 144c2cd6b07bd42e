/*
 * Static string and time helpers; the time helpers use the default locale and time zone.
 */
package im.diyalog.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers: capitals, message times, day comparison.
 */
public class Strings {

    public static String capitalize(String s) {
        // Null and empty input come back unchanged, and an already capital first letter returns s
        // itself; otherwise "abc" becomes "Abc".
        if (s == null || s.length() == 0) {
            return s;
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        }
        return Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * The hour and minute of a time in milliseconds, as "HH:mm".
     */
    public static String formatTime(long date) {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(date));
    }

    public static boolean areSameDays(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        // Year and day of year must both match, so the same date in two different years counts as
        // different.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
