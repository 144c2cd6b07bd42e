/*
 * Span that swaps the paint's typeface for the given one while keeping the current bold or italic
 * style, for both measuring and drawing.
 */
package com.zaltario.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontSpan(private val font: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) = applyFont(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = applyFont(textPaint)

    private fun applyFont(textPaint: TextPaint) {
        val oldTypeface = textPaint.typeface
        // Style 0, plain, is used when the paint has no typeface.
        val oldStyle = oldTypeface?.style ?: 0
        textPaint.typeface = Typeface.create(font, oldStyle)
    }
}
