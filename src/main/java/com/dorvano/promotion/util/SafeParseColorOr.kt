/*
 * Converts a nullable hex string to Compose's packed color value as a Long. It returns fallback
 * for null, blank, "transparent" or anything but #RRGGBB or #AARRGGBB.
 */
package com.dorvano.promotion.util

import androidx.compose.ui.graphics.Color

fun String?.parseColorOr(fallback: Long): Long {
    val regex = Regex("^#(?:[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")
    if (this.isNullOrBlank() || this == "transparent" || !regex.matches(this)) return fallback
    return try {
        Color(android.graphics.Color.parseColor(this)).value.toLong()
    } catch (e: IllegalArgumentException) {
        fallback
    }
}
