package com.dorvano.finance.gfcore.extensions

/**
 * This enumerator helps simplify using date formatter.
 */
enum class DateFormat(private val string: String) {
    /** Date format => "dd MMMM yyyy, EEEE"*/
    MONTH_DAY_NAMES_DATE_FORMAT("dd MMMM yyyy, EEEE"),

    /** Date format => "dd.MM.yyyy - EEEE"*/
    MONTH_DAY_NAMES_WITH_DOT_DATE_FORMAT("dd.MM.yyyy - EEEE"),

    /** Date format => "dd MMMM yyyy"*/
    MONTH_NAMES_DATE_FORMAT("dd MMMM yyyy"),

    /** Date format => "EEE MMM dd hh:mm:ss 'GMT'Z yyyy"*/
    CALENDER_DATE_FORMAT("EEE MMM dd hh:mm:ss 'GMT'Z yyyy"),

    /** Date format => "yyyy-MM-dd'T'HH:mm:ss"*/
    DEFAULT_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),

    /** Date format => "yyyy-MM-dd'T'hh:mm:ss". am pm part */
    DEFAULT_DATE_FORMAT_AM_PM("yyyy-MM-dd'T'hh:mm:ss"),

    /** Date format => "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'" */
    NOTIFICATIONS_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),

    /** Date format => "yyyy-MM-dd HH:mm:ss" */
    NORMAL_DATE_FORMAT("yyyy-MM-dd HH:mm:ss"),

    /** Date format => "yyyy-MM-dd" */
    SMALL_DATE_FORMAT("yyyy-MM-dd"),

    /** Date format => "yyyyMMdd" */
    SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR("yyyyMMdd"),

    /**
     * 24-hour clock, the same layout formatHour produces.
     */
    SMALL_TIME_FORMAT("HH:mm"),

    /** Date format => "dd.MM.yyyy". Using for the users to see dates with. */
    SHOW_DATE_FORMAT("dd.MM.yyyy"),

    /** Date format => "dd/MM/yyyy". Using for the users to see dates with. */
    SHOW_DATE_FORMAT_WITH_SLASH("dd/MM/yyyy"),

    /** Date format => "HH:mm:ss". Using for the users to see dates with. */
    SHOW_TIME_FORMAT("HH:mm:ss"),

    /** Date format => "dd.MM.yyyy HH:mm". For full information of a date. */
    SHOW_FULL_FORMAT("dd.MM.yyyy HH:mm"),

    /** Date format => "ddMMyyhhmmss". Using for pin block */
    PIN_BLOCK_FORMAT("ddMMyyhhmmss"),

    /**
     * Full month name in the formatter's locale; "MMM" gives the short form.
     */
    ONLY_MONTH_NAME_FORMAT("MMMM"),

    ONLY_MONTH_SHORT_NAME_FORMAT("MMM"),

    /**
     * A single "d" leaves day numbers unpadded, unlike "dd".
     */
    ONLY_DAY_MONTH_SHORT_NAME_FORMAT("d MMMM"),

    /**
     * Short day name in the formatter's locale.
     */
    ONLY_DAY_NAME_FORMAT("EEE"),

    ONLY_YEAR_NAME_FORMAT("yyyy"),

    ONLY_DATE_NUMBER_FORMAT("dd");

    /**
     * Every extension passes this straight to SimpleDateFormat or DateTimeFormatter as the
     * pattern, so it must return the raw pattern string.
     */
    override fun toString(): String {
        return this.string
    }
}
