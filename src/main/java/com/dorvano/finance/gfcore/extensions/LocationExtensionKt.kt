/*
 * Returns Location.distanceTo truncated to whole meters, or 0 if it throws.
 */
package com.dorvano.finance.gfcore.extensions

import android.location.Location

fun Location.distanceInMeters(to: Location): Int {
    return try {
        distanceTo(to).toInt()
    } catch (ignored: Exception) {
        0
    }
}
