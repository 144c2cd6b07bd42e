/*
 * Converts dp to pixels by scaling with xdpi over 160 and truncating, so xdpi 320 turns 10 dp into
 * 20 px. It also posts delayed actions to the main thread.
 */
package com.zaltario.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics

fun Context.dpToPx(value: Float): Int {
    val displayMetrics = resources.displayMetrics
    return (value * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun postDelayedOnMain(delayDuration: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delayDuration)
}
