/*
 * Shapeable image view base that lets subclasses scale a measured width by a factor when
 * shouldDecreaseGridSizes is set, and keeps the width unchanged otherwise.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.roundToInt

internal open class GAServiceImageBase(
    context: Context,
    attrs: AttributeSet?
) : ShapeableImageView(context, attrs) {

    var shouldDecreaseGridSizes: Boolean = false

    /**
     * Rounds to the nearest pixel. For example, 250 with factor 0.9 gives 225 in small mode and
     * stays 250 otherwise.
     */
    fun scaleWidth(originalWidth: Int, smallModeWidthFactor: Float): Int {
        return if (shouldDecreaseGridSizes) {
            (originalWidth * smallModeWidthFactor).roundToInt()
        } else {
            originalWidth
        }
    }

    internal companion object
}
