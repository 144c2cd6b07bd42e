/*
 * A Material divider that takes its color from the dividerStyle attribute. The color is applied
 * once, while the view is built.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.divider.MaterialDivider
import com.zaltario.R

class Divider(context: Context, attrs: AttributeSet?) : MaterialDivider(context, attrs) {

    init {
        val themedAttributes = context.obtainStyledAttributes(attrs, R.styleable.Divider)
        val dividerColorStyleValue = themedAttributes.getInt(R.styleable.Divider_dividerStyle, 0)
        setDividerColorResource(resolveColorResource(dividerColorStyleValue))
        themedAttributes.recycle()
    }

    /**
     * For example, a missing attribute reads as 0 and gives color_primary_92, while an unlisted
     * value such as 3 returns 0.
     */
    fun resolveColorResource(colorValue: Int): Int {
        return when (colorValue) {
            1 -> R.color.color_primary_80
            2 -> R.color.color_primary_60
            0 -> R.color.color_primary_92
            -2 -> R.color.color_white
            -1 -> R.color.color_primary_95
            else -> 0
        }
    }
}
