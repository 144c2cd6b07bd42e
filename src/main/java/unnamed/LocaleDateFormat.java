/*
 * Formatter that reads the Android context's current locale to report its language, and formats
 * epoch milliseconds with the device's date and time settings.
 */
package unnamed;

import android.text.format.DateFormat;

import im.diyalog.runtime.android.AndroidContext;

import java.util.Date;
import java.util.Locale;

public class LocaleDateFormat implements TextFormatter {
    @Override
    public String getSummary() {
        Locale locale = AndroidContext.getContext().getResources().getConfiguration().locale;
        String code = locale != null ? locale.getLanguage() : null;
        // Keeps the first two letters and upper-cases the first, so en gives En; a null locale
        // gives null.
        String language = code != null ? code.substring(0, 1).toUpperCase() + code.substring(1, 2).toLowerCase() : null;
        return language;
    }

    @Override
    public String formatSize(long milliseconds) {
        // Gives the calendar date alone, in the device's date format.
        java.text.DateFormat formatter = DateFormat.getDateFormat(AndroidContext.getContext());
        return formatter.format(new Date(milliseconds));
    }

    @Override
    public String formatDate(long timeMillis) {
        // Gives the time of day alone, following the device's 12 or 24 hour setting.
        java.text.DateFormat formatter = DateFormat.getTimeFormat(AndroidContext.getContext());
        return formatter.format(new Date(timeMillis));
    }
}
