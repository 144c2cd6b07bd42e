/*
 * Makes smooth scrolling slower by supplying a custom time per pixel.
 */
package com.dorvano.core.feature.landing.adapter

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowScroller(context: Context, private val speed: Float = 8000F) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // At 420 dpi the default speed gives about 19 ms per pixel; without metrics the raw speed
        // is used.
        return displayMetrics?.let { speed / displayMetrics.densityDpi } ?: speed
    }
}
