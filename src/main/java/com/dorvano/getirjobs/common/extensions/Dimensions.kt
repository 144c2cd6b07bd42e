/*
 * Converts dp to pixels and gives the screen size from the system Resources display metrics, which
 * are read lazily on first use.
 */
package com.dorvano.getirjobs.common.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import kotlin.math.roundToInt

private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Multiplies by density and rounds to the nearest integer, e.g. 16 dp at density 2.75 gives 44 px.
 */
fun Number.getDp2px() = (this.toFloat() * displayMetrics.density).roundToInt()

fun getScreenRectPx(): Rect =
    Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
