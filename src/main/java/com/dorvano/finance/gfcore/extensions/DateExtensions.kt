package com.dorvano.finance.gfcore.extensions

import android.text.format.DateUtils
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Ranges are inclusive; hours 22 through 5 match none of the three and get the night key.
 */
val morningHours: IntRange = 6..11

val dayHours: IntRange = 12..17

val eveningHours: IntRange = 18..21

/**
 * calculates the day counts between two date.
 *
 * @param date Second date. The result is negative if [date] is after this date.
 **/
fun Date.daysBetween(date: Date): Long {
    val diff = this.time - date.time
    // toDays truncates toward zero: 47 hours gives 1, minus 47 hours gives -1, and a 23-hour
    // daylight-saving day gives 0.
    return TimeUnit.MILLISECONDS.toDays(diff)
}


/**
 * @param selectedHour Selected hour value
 * @param selectedMinute Selected minute value
 * @return formated view format of time string. Format like this: HH:mm
 */
fun formatHour(locale: Locale = Locale.getDefault(), selectedHour: Int, selectedMinute: Int): String {
    // Pads to two digits without range-checking, so 7 and 5 give "07:05" but 25 stays "25". The
    // locale picks the digit characters.
    return String.format(locale, "%02d:%02d", selectedHour, selectedMinute)
}


/**
 * @return welcome message string key for the current hour of day.
 * @see morningHours
 */
fun Calendar.welcomeCustomerMessageKey(): String {
    // HOUR_OF_DAY is 0–23 in this calendar's own time zone.
    return when (get(Calendar.HOUR_OF_DAY)) {
        in morningHours -> "GF_LOGIN_REG_MORNING_MESSAGE"
        in dayHours -> "GF_LOGIN_REG_GOOD_DAY_MESSAGE"
        in eveningHours -> "GF_LOGIN_REG_GOOD_EVENING_MESSAGE"
        else -> "GF_LOGIN_REG_GOOD_NIGHT_MESSAGE"
    }
}

/**
 * @return welcome message string key for the current hour of day.
 * @see morningHours
 */
fun Calendar.welcomeGFMessageKey(): String {
    return when (get(Calendar.HOUR_OF_DAY)) {
        in morningHours -> "GF_LOGIN_REG_MORNING_WELCOME_MESSAGE"
        in dayHours -> "GF_LOGIN_REG_GOOD_DAY_WELCOME_MESSAGE"
        in eveningHours -> "GF_LOGIN_REG_GOOD_EVENING_WELCOME_MESSAGE"
        else -> "GF_LOGIN_REG_GOOD_NIGHT_WELCOME_MESSAGE"
    }
}

/**
 * @return this date string represent is it today?
 */
fun String?.isToday(format: DateFormat, locale: Locale = Locale.getDefault()): Boolean {
    val date = if (this != null) this.toDate(format, locale) else null
    // Null, empty or unparseable input becomes epoch millis 0, so such input yields false.
    return DateUtils.isToday(date?.time ?: 0)
}

/**
 * @return is this date after the same time one day ago?
 */
fun Date.isAfterYesterday(): Boolean {
    // Calendar is lenient by default, so day 0 on the 1st rolls back to the last day of the
    // previous month.
    return after(Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) - 1)
    }.time)
}

/**
 * @return this date before minAge year'ago?
 */
fun Date.isOlderThanYears(minAge: Int): Boolean {
    // On a leap day the target year may lack Feb 29, and the lenient calendar rolls it to Mar 1.
    // The comparison is strict, so the exact instant is not older.
    return before(Calendar.getInstance().apply {
        val currentYear = get(Calendar.YEAR)
        set(Calendar.YEAR, currentYear - minAge)
    }.time)
}

fun Date.minusDay(dayCount: Long, dateFormat: DateFormat = DateFormat.SHOW_DATE_FORMAT): String {
    // Round-tripping through the pattern drops the time of day, so only the calendar date is
    // shifted.
    val date = toString(dateFormat).toLocalDate(dateFormat)
    val dateMinusDays = date?.minusDays(dayCount)

    return DateTimeFormatter.ofPattern(dateFormat.toString()).format(dateMinusDays)
}

fun Date.minusDayUntilToday(dayCount: Long, dateFormat: DateFormat = DateFormat.SHOW_DATE_FORMAT): String {
    // Any start of day that is today or earlier is before now, so the returned date is never
    // earlier than today.
    val time = LocalDate.parse(minusDay(dayCount, dateFormat), DateTimeFormatter.ofPattern(dateFormat.toString())).atStartOfDay()
    return when {
        time.isBefore(LocalDateTime.now()) -> LocalDateTime.now().format(DateTimeFormatter.ofPattern(dateFormat.toString()))
        else -> minusDay(dayCount, dateFormat)
    }
}

fun Date.plusDay(dayCount: Long, dateFormat: DateFormat = DateFormat.SHOW_DATE_FORMAT): String {
    val date = toString(dateFormat).toLocalDate(dateFormat)
    return DateTimeFormatter.ofPattern(dateFormat.toString()).format(date?.plusDays(dayCount))
}

fun Date.plusDayUntilToday(dayCount: Long, dateFormat: DateFormat = DateFormat.SHOW_DATE_FORMAT): String {
    val time = LocalDate.parse(plusDay(dayCount, dateFormat), DateTimeFormatter.ofPattern(dateFormat.toString())).atStartOfDay()
    return when {
        // The start of today is never after now, so only tomorrow or later is replaced and the
        // result never passes today.
        time.isAfter(LocalDateTime.now()) -> LocalDateTime.now().format(DateTimeFormatter.ofPattern(dateFormat.toString()))
        else -> plusDay(dayCount, dateFormat)
    }
}

/**
 * Sets year, month and day of month of this calendar.
 *
 * @param dayOfMonth day of month to set.
 * @param monthOfYear zero-based month to set.
 * @param year year to set.
 */
fun Calendar.setDate(dayOfMonth: Int, monthOfYear: Int, year:Int) {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, monthOfYear)
    set(Calendar.DAY_OF_MONTH, dayOfMonth)
}


/**
 * @receiver date string like as 25.11.1989
 * @param format parameter to tell the format of [this]. it is simple date format.
 * @return date string to normal [Date] object
 */
fun String.toDate(format: DateFormat, locale: Locale = Locale.getDefault()): Date? {
    if (this.isEmpty()) {
        return null
    }
    // A new instance per call avoids sharing SimpleDateFormat, which is not thread-safe. Parsing
    // is lenient and need not consume the whole text, so day 32 rolls into the next month and
    // trailing text is ignored.
    val formatter = SimpleDateFormat(format.toString(), locale)
    return try {
        formatter.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 *
 * @param inputFormat format of [this]. For example if you
 * want change from 14.08.1994 to 14 August 1994, input format is "dd.MM.yyyy", output format
 * is "dd MMMM yyyy".
 * @param outputFormat format of the returned string.
 * @param locale parameter is optional, if not provided default locale will be used.
 * @return String which after change format, based on given parameters.
 */
fun String.toDateFormat(inputFormat: DateFormat, outputFormat: DateFormat, locale: Locale = Locale.getDefault()): String? {
    return this.toDate(inputFormat, locale)?.toString(outputFormat, locale)
}

fun String.convertDateString(inputFormat: String, outputFormat: String): String? {
    // Null if either parsing or formatting fails; both steps log the error.
    return this.parseLocalDateTime(inputFormat)?.formatLocalDateTime(outputFormat)
}

/**
 *
 * @receiver date string like as 03.02.2001
 * @param format parameter to tell the format of [this]. it is date time formatter for java 8
 * @return LocalDate representation
 */
fun String.toLocalDate(format: DateFormat, locale: Locale = Locale.getDefault()): LocalDate? {
    if (this.isEmpty()) {
        return null
    }
    return try {
        // Unlike toDate, the whole text must match. Day 32 fails, while a day too large for its
        // month, like 31 in February, is clamped to the month's last day.
        LocalDate.parse(this, DateTimeFormatter.ofPattern(format.toString()).withLocale(locale))
    } catch (e: Exception) {
        null
    }
}

fun String.parseLocalDateTime(format: String): LocalDateTime? {
    return try {
        // LocalDateTime needs both date and time fields, so a date-only pattern always fails here
        // and returns null after logging.
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(format))
    } catch (e: Exception) {
        GFLogger.baseLog(GFLogLevel.E, e, message = null)
        null
    }
}

fun LocalDateTime.formatLocalDateTime(format: String): String? {
    return try {
        DateTimeFormatter.ofPattern(format).format(this)
    } catch (e: Exception) {
        GFLogger.baseLog(GFLogLevel.E, e, message = null)
        null
    }
}
/**
 * @receiver date, which will be formatted.
 * @param format parameter to tell the format which you want. it is simple date format.
 * @return formatted date string
 */
fun Date.toString(format: DateFormat, locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat(format.toString(), locale).format(this)
}
