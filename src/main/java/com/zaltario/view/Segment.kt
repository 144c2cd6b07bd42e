/*
 * Describes one segment at a fixed position. It draws either an empty full-width rounded rectangle
 * or a filled one spanning progress times width.
 */
package com.zaltario.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

data class Segment(val startX: Float, val startY: Float, val width: Float, val height: Float, val emptyColor: Int, val fillColor: Int) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = createRect(width)

    /**
     * Declared outside the constructor, so progress is left out of equals, hashCode and copy. For
     * example, startX 10, width 100 and progress 0.3 give a fill ending at 40.
     */
    var progress = 0.0f

    fun drawEmpty(canvas: Canvas) {
        paint.color = emptyColor
        canvas.drawRoundRect(rect, 17.0f, 17.0f, paint)
    }

    fun drawFilled(canvas: Canvas) {
        paint.color = fillColor
        canvas.drawRoundRect(createRect(width * progress), 17.0f, 17.0f, paint)
    }

    fun createRect(requiredWidth: Float): RectF {
        return RectF(startX, startY, requiredWidth + startX, height + startY)
    }
}
