/*
 * Image view that shrinks its measured width in small-grid mode. It then sets its height from that
 * width at one of two fixed ratios, picked by shouldUseBigImageField, which must be set before
 * measuring.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import kotlin.math.roundToInt

internal class GAServiceImage4x(
    context: Context,
    attrs: AttributeSet?
) : GAServiceImageBase(context, attrs) {

    var shouldUseBigImageField = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The 0.9 factor applies only in small-grid mode, so a width of 200 becomes 180 there.
        val w = scaleWidth(measuredWidth, 0.9f)
        // Height-to-width ratio depends on which image field is shown
        val h = if (shouldUseBigImageField) {
            (w * 0.7692308f).roundToInt()
        } else {
            (w * 0.548718f).roundToInt()
        }

        setMeasuredDimension(w, h)
    }

    internal companion object
}
