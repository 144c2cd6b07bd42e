/*
 * Formats epoch-millisecond Long values as display strings using the JobsConstants.DateFormat
 * patterns, and tests a Long against that group's -1 "no date" sentinel.
 */
package com.dorvano.getirjobs.common.extensions

import com.dorvano.getirjobs.common.JobsConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.getApplicantUIDateFromMillis(local: Locale): String {
    // A new SimpleDateFormat is built on each call, so no formatter instance is shared. It uses
    // the device's default time zone.
    val simpleDateFormat = SimpleDateFormat(JobsConstants.DateFormat.DATE_DD_MM_YY_UI_FORMAT, local)
    return simpleDateFormat.format(Date(this)).toString()
}

fun Long.getProfileUIDateFromMillis(local: Locale): String {
    val profileUIFormat = SimpleDateFormat(JobsConstants.DateFormat.DATE_MMM_YY_UI_FORMAT, local)
    return profileUIFormat.format(Date(this)).toString()
}

fun Long.isNotDefaultDateValue() = !isDefaultDateValue()
fun Long.isDefaultDateValue() = this == JobsConstants.DateFormat.DEFAULT_VALUE
