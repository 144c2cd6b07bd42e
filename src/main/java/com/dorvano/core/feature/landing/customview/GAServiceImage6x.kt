package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.util.AttributeSet

/**
 * Service image of the 6x grid cell. Its height comes from the layout; in small mode (shouldDecreaseGridSizes)
 * the width shrinks to 90%, like GAServiceImage4x.
 */
internal class GAServiceImage6x(
    context: Context,
    attrs: AttributeSet?
) : GAServiceImageBase(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(scaleWidth(measuredWidth, 0.9f), measuredHeight)
    }

    internal companion object
}
