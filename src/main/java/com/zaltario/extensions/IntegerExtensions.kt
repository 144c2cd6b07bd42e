/*
 * Integer comparisons that return false when either side is null, and a check that an Int names an
 * existing resource.
 */
package com.zaltario.extensions

import android.content.Context
import android.content.res.Resources

fun Int?.isGreaterThan(other: Int?): Boolean {
    return this != null && other != null && this > other
}

fun Int?.isLessThan(other: Int?): Boolean {
    return this != null && other != null && this < other
}

/**
 * A null context gives false. An unknown id makes getResourceName throw NotFoundException, which
 * also maps to false.
 */
fun Int.isValidResourceId(context: Context?): Boolean {
    return try {
        context?.resources?.getResourceName(this) != null
    } catch (e: Resources.NotFoundException) {
        false
    }
}
