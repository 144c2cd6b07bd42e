/*
 * Smooth scroller with a fixed scroll speed for the category list.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class VerticalDetailCategoryLinearSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Gives milliseconds per pixel from 300 ms per inch: at 480 dpi, 300 / 480 = 0.625 ms per
        // pixel.
        return 300f / displayMetrics.densityDpi
    }
}
