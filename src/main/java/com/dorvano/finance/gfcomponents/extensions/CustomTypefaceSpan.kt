package com.dorvano.finance.gfcomponents.extensions

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span class that allows you to apply custom fonts to text in your app.
 *
 * @property typeface the typeface to apply to the text
 */
internal class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

  /**
   * A null typeface resets the paint to the default typeface.
   */
  override fun updateDrawState(paint: TextPaint) {
    paint.run { this.typeface = this@CustomTypefaceSpan.typeface }
  }

  /**
   * Measuring with the same typeface keeps layout widths matched to the drawn glyphs.
   */
  override fun updateMeasureState(paint: TextPaint) {
    paint.run { this.typeface = this@CustomTypefaceSpan.typeface }
  }
}
