/*
 * Parses a UTC timestamp with milliseconds and a literal Z, then formats it in the device time
 * zone and locale. The output pattern defaults to day.month.year - hour:minute.
 */
package com.dorvano.table.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun mapDateWithFormat(date:String,requiredFormat:String = "dd.MM.yyyy - HH:mm"): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    val parsedDate = sdf.parse(date)
    val outPutFormat = SimpleDateFormat(requiredFormat, Locale.getDefault())

    outPutFormat.timeZone = TimeZone.getDefault()

    return outPutFormat.format(parsedDate)
}
