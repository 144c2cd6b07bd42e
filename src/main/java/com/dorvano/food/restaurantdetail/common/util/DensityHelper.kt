/*
 * Converts dp to whole pixels using the system display density over a 160 dpi baseline.
 */
package com.dorvano.food.restaurantdetail.common.util

import android.content.res.Resources

abstract class DensityHelper {

    val densityDpi: Int = Resources.getSystem().displayMetrics.densityDpi
    val referenceDpi: Int = 160

    fun getDensityScale(): Float {
        return densityDpi.toFloat() / referenceDpi
    }

    open fun dpToPx(dpValue: Float): Int {
        // At 480 dpi the scale is 3.0, so 2.5 dp gives 7.5, truncated to 7 px.
        return (dpValue * getDensityScale()).toInt()
    }
}
