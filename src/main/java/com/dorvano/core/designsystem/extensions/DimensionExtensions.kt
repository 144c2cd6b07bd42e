package com.dorvano.core.designsystem.extensions

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Extension properties for [Number] to convert between dp and px.
 */

private val displayMetricsLazy =
    lazy { getSystemDisplayMetrics() }

/**
 * Uses system resources rather than a Context, so any per-context configuration override is
 * ignored. The lazy wrapper reads the values once and keeps them for the whole process.
 */
private fun getSystemDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}

fun Context.getDimensionPx(dimension: Int): Float {
    return resources.getDimension(dimension)
}

/**
 * Example: with a density of 2.75, 16.dp2px is 44 and 44.px2dp is 16. Results are rounded to the
 * nearest Int.
 */
private val displayMetrics: DisplayMetrics
    get() = displayMetricsLazy.value

/**
 * Converts a value in dp to pixels
 */
val Number.dp2px: Int get() = (this.toFloat() * displayMetrics.density).roundToInt()

/**
 * Converts a value in pixels to dp
 */
val Number.px2dp: Int get() = (this.toFloat() / displayMetrics.density).roundToInt()

/**
 * Builds a new Rect on each read, using the cached system width and height in pixels.
 */
val screenRect: Rect
    get() {
        val displayMetrics = displayMetricsLazy.value
        return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

/**
 * Converts a value in dp to pixels (same as [dp2px]).
 */
fun Number.dpToPx(): Int = dp2px

val Number.dpToPx: Int get() = dp2px

/**
 * Converts a value in pixels to dp (same as [px2dp]).
 */
fun Int.pxToDp(): Int = px2dp

fun Float.pxToDp(): Float = this / displayMetrics.density

@JvmName("getScreenRectFunction")
fun getScreenRect(): Rect = screenRect
