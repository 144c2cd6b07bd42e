package com.dorvano.food.restaurantdetail.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * Size of the system navigation bar, from the difference between the real screen size and the
 * size usable by the app. A bar at the right side gives its width in x, a bar at the bottom gives
 * its height in y; without a bar both are 0.
 */
@Suppress("DEPRECATION")
fun getNavigationBarSize(context: Context): Point {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val appUsableSize = Point().also { display.getSize(it) }
    val realScreenSize = Point().also { display.getRealSize(it) }
    return when {
        appUsableSize.x < realScreenSize.x -> Point(realScreenSize.x - appUsableSize.x, appUsableSize.y)
        appUsableSize.y < realScreenSize.y -> Point(appUsableSize.x, realScreenSize.y - appUsableSize.y)
        else -> Point()
    }
}
