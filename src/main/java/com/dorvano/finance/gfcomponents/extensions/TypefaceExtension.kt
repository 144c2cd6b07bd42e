package com.dorvano.finance.gfcomponents.extensions

import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import com.dorvano.TypefaceSpans

/**
 * Maps a [Typeface] to a [MetricAffectingSpan]
 */
fun Typeface.toMetricSpan(): MetricAffectingSpan {
    return when {
        // TypefaceSpan(Typeface) exists only from API 28 (P), so older versions use
        // CustomTypefaceSpan.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> toTypefaceSpan()
        else -> CustomTypefaceSpan(this)
    }
}

/**
 * Maps a [Typeface] to a [TypefaceSpan] from the platform;
 * should be called only on API 28+
 */
fun Typeface.toTypefaceSpan(): TypefaceSpan = TypefaceSpans.createTypefaceSpan(this)
