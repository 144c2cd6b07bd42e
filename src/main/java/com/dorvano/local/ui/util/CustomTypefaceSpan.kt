/*
 * A text span that applies a given Typeface for both drawing and measuring. When the paint's
 * previous style had bold or italic and the new typeface lacks it, the span fakes that style.
 */
package com.dorvano.local.ui.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val type: Typeface?) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, type)
    }

    fun applyTypeface(paint: Paint, tf: Typeface?) {
        val oldStyle = paint.typeface?.style ?: 0
        val newStyle = tf?.style ?: 0

        // These are the bits set in the old style but missing from the new one. For example, old
        // BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
        val fakeStyle = oldStyle and newStyle.inv()

        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f // fakes an italic slant
        }

        paint.typeface = tf
    }
}
