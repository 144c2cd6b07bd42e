/*
 * Date-string helpers for the notification list: one re-reads a UTC timestamp in the device time
 * zone, and the other measures milliseconds from such a date to now.
 */
package com.dorvano.features.communication.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun String.convertDateFormat(currentFormat: String, requiredFormat: String): String? {
    val currentFormatDate = SimpleDateFormat(
        currentFormat,
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)

    return currentFormatDate?.let {
        SimpleDateFormat(
            requiredFormat,
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getDefault() }.format(it)
    }
}

fun String.getElapsedMillis(inputFormat: String): Long {
    val simpleDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
    val startDate = simpleDateFormat.parse(this)
    // Now is formatted and parsed back through the same pattern, which cuts it to that pattern's
    // precision so both dates compare evenly.
    val currentDate = simpleDateFormat.parse(simpleDateFormat.format(Date(System.currentTimeMillis())))

    return if (startDate != null && currentDate != null) {
        val diff = currentDate.time - startDate.time
        TimeUnit.MILLISECONDS.toMillis(diff)
    } else {
        0
    }
}
