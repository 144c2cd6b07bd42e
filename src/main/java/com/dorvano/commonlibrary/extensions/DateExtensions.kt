/*
 * Date parsing, formatting and day-difference helpers built on SimpleDateFormat. Parsing either
 * returns null or an empty string on failure, or relies on the caller's format. getDaysFromToday
 * chains parsing into dateDifference.
 */
package com.dorvano.commonlibrary.extensions

import com.zaltario.extensions.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("SameParameterValue")
fun dateDifference(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
    // Positive when date2 is later; convert truncates, so a 36-hour gap in DAYS gives 1.
    val differenceInMillis = date2.time - date1.time
    return timeUnit.convert(differenceInMillis, TimeUnit.MILLISECONDS)
}

fun String.parseServerDate(): Date? {

    // The pattern has no zone, so text is read in the device's default time zone.
    val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    return try {
        SimpleDateFormat(pattern).parse(this)
    } catch (e: ParseException) {
        e.ignoreException()
        null
    }
}
fun Long.formatTimestamp(local: Locale, format: String): String{
    return SimpleDateFormat(format, local).format(Date(this))
}

fun Date.formatDate(local: Locale, format: String): String{
    return SimpleDateFormat(format, local).format(this)
}

fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
    val locale = Locale.getDefault()
    val inputDateFormat = SimpleDateFormat(inputFormat, locale)
    val outputDateFormat = SimpleDateFormat(outputFormat, locale)
    // SimpleDateFormat.parse throws ParseException on unparseable text; the empty-string fallback
    // covers a null result.
    return inputDateFormat.parse(this)?.let { outputDateFormat.format(it) } ?: ""
}

fun String.getDaysFromToday(inputFormat: String) = try{
    val dateTimeFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
    val dateNecessary = dateTimeFormat.parse(this)
    // Today is formatted and re-parsed with the same format, so both dates lose the fields the
    // format lacks; with "dd.MM.yyyy" both sit at midnight and a date two days ahead gives 2.
    val dateToday = dateTimeFormat.parse(dateTimeFormat.format(Date(System.currentTimeMillis())))
    if(dateNecessary != null && dateToday != null){
        dateDifference(dateToday, dateNecessary, TimeUnit.DAYS).toStringOrEmpty()
    }else{
        ""
    }
}catch (exception: ParseException){
    exception.ignoreException()
    ""
}

fun String.formatTimeOnly(): String? {
    return this.parseServerDate()?.formatHourMinute()
}

fun Date?.formatHourMinute(): String? {
    return this?.let {
        SimpleDateFormat("HH:mm").format(it)
    }
}
