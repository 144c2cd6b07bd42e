/*
 * Builds a two-layer rounded background. The bottom layer is a rounded shape filled with the
 * stroke color. The top layer is a rounded shape filled with the background color, set in by the
 * stroke width so that only a rim of the bottom layer shows as a border.
 */
package com.dorvano.food.restaurantdetail.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import com.dorvano.food.restaurantdetail.common.util.DensityHelper

object CustomLayerDrawable : DensityHelper() {
    fun createLayerDrawable(
        radius: Float,
        strokeColor: String?,
        strokeWidth: Float,
        backgroundColor: String?
    ): LayerDrawable {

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

        val outerRectShape = RoundRectShape(outerRadii, null, innerRadii)
        val shapeDrawable1 = ShapeDrawable(outerRectShape)
        shapeDrawable1.paint.color = Color.parseColor(strokeColor)
        shapeDrawable1.paint.style = Paint.Style.FILL

        // LayerDrawable nests each layer inside the padding of the layers below it, so this
        // padding is what pulls the background layer inward. If dpToPx gives 3 px, a 3 px rim of
        // stroke color stays visible on every side.
        val strokeWidthPx = dpToPx(strokeWidth)
        shapeDrawable1.setPadding(strokeWidthPx, strokeWidthPx, strokeWidthPx, strokeWidthPx)

        val shapeDrawable2 = ShapeDrawable(RoundRectShape(outerRadii, null, innerRadii))
        shapeDrawable2.paint.apply {
            color = Color.parseColor(backgroundColor)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        return LayerDrawable(arrayOf<Drawable>(shapeDrawable1, shapeDrawable2))
    }
}
