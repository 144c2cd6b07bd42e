/*
 * Span that puts a given typeface on the paint for both drawing and measuring, faking any bold or
 * italic the old typeface had but the new one lacks.
 */
package com.zaltario.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    private fun applyTypefaceStyle(paint: Paint, tf: Typeface?) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old BOLD_ITALIC (3) with new ITALIC (2) leaves 1, so only bold gets faked.
        val fakeStyle = oldStyle and tf!!.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
