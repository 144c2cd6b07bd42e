/*
 * Splits a second count into days, hours, minutes and seconds, and picks a format resource by the
 * largest nonzero unit.
 */
package com.dorvano.getirmoov.util

import com.dorvano.getirmoov.R

data class MoovTimerModel(val timeInSeconds: Long) {
    private val days     = timeInSeconds / 86400
    private val hours    = (timeInSeconds % 86400) / 3600
    private val minutes  = (timeInSeconds % 3600) / 60
    private val seconds  = timeInSeconds % 60

    /**
     * For 3725 seconds, days is 0 and hours is 1, so the hours format gets [1, 2, 5].
     */
    val displayParts: Pair<Int, List<Int>>
        get() = when {
            days > 0  -> R.string.gm_rent_timer_format_days    to listOf(days, hours, minutes, seconds).map { it.toInt() }
            hours > 0 -> R.string.gm_rent_timer_format_hours   to listOf(hours, minutes, seconds).map { it.toInt() }
            else      -> R.string.gm_rent_timer_format_minutes to listOf(minutes, seconds).map { it.toInt() }
        }
}
