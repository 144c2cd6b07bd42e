/*
 * Int helpers for dp-to-pixel conversion and null defaulting.
 */
package com.dorvano.commonlibrary.extensions

import android.content.res.Resources

/**
 * Returns a Float from system density: 8 at density 2.0 gives 16.0.
 */
fun Int.dpToPx() = this * Resources.getSystem().displayMetrics.density

fun Int?.orZero(): Int = this ?: 0
