/*
 * Builds a rounded rectangle from two stacked layers: a stroke-colored shape underneath and a
 * background-colored shape on top. The top shape is inset by the stroke width, so the stroke color
 * shows as a border ring of that width. Both colors are parsed from strings with Color.parseColor,
 * which throws IllegalArgumentException on an unknown or malformed color.
 */
package com.dorvano.food.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import com.dorvano.common.util.helper.impl.CommonHelperImpl

object CustomLayerDrawable {
    fun createRoundedLayerDrawable(
        radius: Float,
        strokeColor: String?,
        strokeWidth: Float,
        backgroundColor: String?
    ): LayerDrawable {
        // Eight values form one x/y pair per corner, so every corner gets the same radius.
        val outerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
        val innerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )

        val borderDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, innerRadii))
        borderDrawable.paint.apply {
            color = Color.parseColor(strokeColor)
            style = Paint.Style.FILL
        }

        // The dp width becomes pixels and is set as the bottom layer's padding. LayerDrawable's
        // default nesting insets the next layer by that padding on every side.
        val padding = CommonHelperImpl.getPixelValueOfDp(strokeWidth)
        borderDrawable.setPadding(padding, padding, padding, padding)

        val bgDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, innerRadii))
        bgDrawable.paint.apply {
            color = Color.parseColor(backgroundColor)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Order matters: the border comes first so it is drawn beneath the background layer.
        return LayerDrawable(arrayOf<Drawable>(borderDrawable, bgDrawable))
    }
}
